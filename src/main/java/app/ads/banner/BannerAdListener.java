package app.ads.banner;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Adds a loaded AdView to container and shows it, and hides container when loading fails or the ad
 * is opened.
 */
public final class BannerAdListener extends AdListener {
    public final AdView adView;
    public final ViewGroup container;

    public BannerAdListener(AdView adView, ViewGroup viewGroup) {
        this.adView = adView;
        this.container = viewGroup;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // Gone, so the empty slot takes no space.
        this.container.setVisibility(View.GONE);
        Log.d("BannerAds", loadAdError.toString());
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // Detach the ad view from any previous parent before adding it to the container
        ViewParent parent = this.adView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(this.adView);
        }
        // addView throws IllegalStateException for a view that still has a parent, hence the
        // removal above.
        this.container.addView(this.adView);
        // A slot hidden by an earlier failure or open shows the new banner.
        this.container.setVisibility(View.VISIBLE);
        Log.d("BannerAds", "onAdLoaded");
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
        this.container.setVisibility(View.GONE);
    }
}
