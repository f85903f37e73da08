package app.ads.loader;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Content callback of a shown interstitial. Once the ad is on screen the loading dialog goes;
 * when the ad closes or cannot show, the used ad is dropped, the next one is loaded and the
 * caller's action runs.
 */
public final class InterstitialContentCallback extends FullScreenContentCallback {
    public final InterstitialAdManager adManager;
    public final Function0<Unit> closeListener;

    public InterstitialContentCallback(InterstitialAdManager interstitialAdManager, Function0<Unit> closeListener) {
        this.adManager = interstitialAdManager;
        this.closeListener = closeListener;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        dismissLoading();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        close();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        close();
    }

    private void close() {
        dismissLoading();
        this.adManager.interstitialAd = null;
        this.adManager.loadAd();
        this.closeListener.invoke();
    }

    private void dismissLoading() {
        if (this.adManager.loadingDialog != null) {
            this.adManager.loadingDialog.dismiss();
        }
    }
}
