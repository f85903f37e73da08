/*
 * Loads one interstitial at construction and, when asked to show, plays it behind a short loading
 * dialog, falls back to a cross-promotion dialog, or just runs the close callback. The load
 * callback stores the ad in interstitialAd, and both isAdReady and InterstitialShowTask read that
 * field, so an ad is shown only once loading has finished. The adsEnabled flag on
 * FoxAppAdsHelper.instance gates every path. InterstitialContentCallback and AdsDialogFragment
 * receive closeListener, so the caller's continuation runs after the ad or dialog.
 */
package app.ads.loader;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.plantid.picturethis.plantin.plantsnap.natureid.R;

import ads.fox.FoxAppAdsHelper;
import app.ui.foxads.AdsDialogFragment;
import app.sdk.ads.model.FoxApp;
import app.base.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class InterstitialAdManager {

    @SuppressLint("StaticFieldLeak")
    public static InterstitialAdManager instance;

    public AlertDialog loadingDialog;
    public InterstitialAd interstitialAd;
    public String adUnitId;
    public int slot;
    public Context context;
    public final CoroutineScope scope;

    public InterstitialAdManager(Context context, String adUnitId, int slot, DefaultConstructorMarker marker) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.slot = slot;
        scope = ViewUtils.createScope(Dispatchers.getIO());
        loadAd();
    }

    /**
     * Ready means ads are enabled and the load callback has already stored an ad; a failed or
     * unfinished load leaves the field as it was.
     */
    public final boolean isAdReady() {
        FoxAppAdsHelper promoHelper = FoxAppAdsHelper.instance;
        return promoHelper.adsEnabled && this.interstitialAd != null;
    }

    /**
     * The request is asynchronous. On success the callback overwrites interstitialAd; on failure
     * it only logs, so any earlier ad stays in place.
     */
    public final void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, adUnitId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d("Admob", "InterstitialAds failed to loaded.");
                Log.d("Admob", adError.getMessage());
            }

            @Override
            public void onAdLoaded(InterstitialAd loadedAd) {
                Log.d("Admob", "InterstitialAds was loaded.");
                InterstitialAdManager.this.interstitialAd = loadedAd;
            }
        });
    }

    /**
     * Each branch either runs closeListener directly or passes it to a callback or dialog, so the
     * caller always gets to continue.
     */
    public final void showAd(FragmentActivity activity, Function0<Unit> closeListener) {
        FoxAppAdsHelper promoHelper = FoxAppAdsHelper.instance;
        if (!promoHelper.adsEnabled) {
            closeListener.invoke();
            return;
        }
        if (isAdReady()) {
            if (isAdReady()) {
                Log.d("DTAG", "showAdmobInterstitialAd: " + (loadingDialog == null) + ' ');
                if (interstitialAd != null) {
                    // The content callback, which carries closeListener, is attached before the ad
                    // is shown so that it is in place when the ad opens.
                    interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(this, closeListener));
                }

                View view = activity.getLayoutInflater().inflate(R.layout.loading_dialog, null, false);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppCompat_Progress);
                // The dialog is not cancelable, so the user cannot dismiss it during the delay
                // before the ad appears.
                builder.setCancelable(false);
                builder.setView(view);
                loadingDialog = builder.create();
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
                // Give the loading dialog a moment before the ad is shown
                new Handler(Looper.getMainLooper()).postDelayed(new InterstitialShowTask(this, activity), 800);
            } else {
                closeListener.invoke();
            }
        } else {
            // Fall back to the cross-promotion dialog when no interstitial is ready
            boolean flag = false;
            // The promo fallback needs at least one app to pick. adsEnabled is already true here,
            // because the disabled case returned above.
            if (promoHelper.adsEnabled && !promoHelper.apps.isEmpty())
                flag = true;
            if (flag) {
                // If picking an app or showing the dialog throws, closeListener still runs so the
                // caller is not left waiting.
                try {
                    FoxApp app = promoHelper.pickRandomApp();
                    AdsDialogFragment promoDialog = new AdsDialogFragment(app, closeListener);
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    promoDialog.show(fragmentManager, "FoxAppAdsDialog");
                } catch (Exception e) {
                    closeListener.invoke();
                }
            } else {
                closeListener.invoke();
            }
        }
    }
}
