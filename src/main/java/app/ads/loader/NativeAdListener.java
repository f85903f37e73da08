package app.ads.loader;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Ad listener of the native AdLoader: a failed load is asked again after retryDelay ms.
 */
public final class NativeAdListener extends AdListener {
    public final NativeAdsManager adsManager;

    public NativeAdListener(NativeAdsManager nativeAdsManager) {
        this.adsManager = nativeAdsManager;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("NativeAdsManager", loadAdError.getMessage());
        NativeAdsManager manager = this.adsManager;
        new Handler(Looper.getMainLooper()).postDelayed(manager::loadAds, manager.retryDelay);
    }
}
