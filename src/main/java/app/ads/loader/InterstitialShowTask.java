/*
 * A Runnable, posted after a delay by InterstitialAdManager.showAd, that shows the manager's
 * interstitial on the stored activity.
 */
package app.ads.loader;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialShowTask implements Runnable {
    public final InterstitialAdManager adManager;
    public final FragmentActivity activity;

    public InterstitialShowTask(InterstitialAdManager adManager, FragmentActivity activity) {
        this.adManager = adManager;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The field is read when the task runs, not when it was posted; if it is null at that
        // point, nothing is shown.
        InterstitialAd interstitialAd = this.adManager.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show(this.activity);
        }
    }
}
