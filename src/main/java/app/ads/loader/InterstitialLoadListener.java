/*
 * Logs under the AdPreloader tag whether an interstitial request finished or failed, and does
 * nothing else with the result.
 */
package app.ads.loader;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Load callback of AdPreloader. It only logs: the preloader keeps no ad.
 */
public final class InterstitialLoadListener extends InterstitialAdLoadCallback {
    public final AdPreloader preloader;

    public InterstitialLoadListener(AdPreloader adPreloader) {
        this.preloader = adPreloader;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        Log.d("AdPreloader", "Ad was preloaded.");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failed load is only logged; no retry is scheduled here.
        Log.d("AdPreloader", loadAdError.getMessage());
    }
}
