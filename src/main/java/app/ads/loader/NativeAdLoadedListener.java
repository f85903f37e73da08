package app.ads.loader;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

/**
 * Keeps each native ad that loads and publishes the list so far to adsFlow.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdsManager adsManager;

    public NativeAdLoadedListener(NativeAdsManager nativeAdsManager) {
        this.adsManager = nativeAdsManager;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdsManager manager = this.adsManager;
        manager.ads.add(nativeAd);
        // A copy, so the published list does not change under its readers.
        manager.adsFlow.setValue(new ArrayList<>(manager.ads));
    }
}
