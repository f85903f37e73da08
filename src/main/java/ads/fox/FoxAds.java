/*
 * Holds the interstitial and native ad managers, wiring them up from static singletons.
 * initialize$default fills in defaulted arguments from its bit mask. It then creates AdPreloader,
 * InterstitialAdManager and NativeAdsManager only when their static instance is still null, and
 * stores the last two in the given FoxAds. Both getters throw until initialize$default has run on
 * that FoxAds, so it must be called first.
 */
package ads.fox;

import android.annotation.SuppressLint;
import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

import app.ads.loader.AdPreloader;
import app.ads.loader.InterstitialAdManager;
import app.ads.loader.NativeAdsManager;

public final class FoxAds {

    @SuppressLint({"StaticFieldLeak"})
    public static FoxAds instance;
    public InterstitialAdManager interstitialAd;
    public NativeAdsManager nativeAd;

    /**
     * Bits 4, 8, 16 and 32 of mask replace adsIntervalShow with 45 and each id with an empty
     * string. For example, mask 12 sets the interval to 45 and clears the reward id, but keeps the
     * passed interstitial and native ids.
     */
    public static void initialize$default(FoxAds foxAds, Application application, boolean debugMode, int adsIntervalShow, String adsRewardId, String adsInterstitialId, String adsNativeId, int mask) {
        if ((mask & 4) != 0) {
            adsIntervalShow = 45;
        }
        if ((mask & 8) != 0) {
            adsRewardId = "";
        }
        if ((mask & 16) != 0) {
            adsInterstitialId = "";
        }
        if ((mask & 32) != 0) {
            adsNativeId = "";
        }
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(adsRewardId, "adsRewardId");
        Intrinsics.checkNotNullParameter(adsInterstitialId, "adsInterstitialId");
        Intrinsics.checkNotNullParameter(adsNativeId, "adsNativeId");
        Intrinsics.checkNotNullParameter(application, "context");
        Intrinsics.checkNotNullParameter(adsRewardId, "adsRewardId");
        // Existing singletons are reused, so a later call with different ids or a different
        // interval keeps the values from the first call; the preloader is not stored on foxAds.
        if (AdPreloader.instance == null) {
            AdPreloader.instance = new AdPreloader(application, adsRewardId, null);
        }
        AdPreloader adPreloader = AdPreloader.instance;
        Intrinsics.checkNotNull(adPreloader);
        Intrinsics.checkNotNullParameter(adPreloader, "<set-?>");
        Intrinsics.checkNotNullParameter(application, "context");
        Intrinsics.checkNotNullParameter(adsInterstitialId, "adsInterstitialId");
        if (InterstitialAdManager.instance == null) {
            InterstitialAdManager.instance = new InterstitialAdManager(application, adsInterstitialId, adsIntervalShow, null);
        }
        InterstitialAdManager interstitialAdManager = InterstitialAdManager.instance;
        Intrinsics.checkNotNull(interstitialAdManager);
        Intrinsics.checkNotNullParameter(interstitialAdManager, "<set-?>");
        foxAds.interstitialAd = interstitialAdManager;
        Intrinsics.checkNotNullParameter(application, "context");
        Intrinsics.checkNotNullParameter(adsNativeId, "adsNativeId");
        if (NativeAdsManager.instance == null) {
            NativeAdsManager.instance = new NativeAdsManager(application, adsNativeId, null);
        }
        NativeAdsManager nativeAdsManager = NativeAdsManager.instance;
        Intrinsics.checkNotNull(nativeAdsManager);
        Intrinsics.checkNotNullParameter(nativeAdsManager, "<set-?>");
        foxAds.nativeAd = nativeAdsManager;
    }

    public final InterstitialAdManager getInterstitialAd() {
        InterstitialAdManager interstitialAdManager = this.interstitialAd;
        if (interstitialAdManager != null) {
            return interstitialAdManager;
        }
        // Reached when the field was never assigned, that is, before initialize$default.
        // throwUninitializedPropertyAccessException always throws, so the following throw null is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("interstitialAd");
        throw null;
    }

    public final NativeAdsManager getNativeAd() {
        NativeAdsManager nativeAdsManager = this.nativeAd;
        if (nativeAdsManager != null) {
            return nativeAdsManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("nativeAd");
        throw null;
    }
}
