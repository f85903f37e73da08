/*
 * Handles the share tap. Premium users share the image at once. Others first get an interstitial,
 * which is given an ImageShareAction that does the same share.
 */
package app.ui.image;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.base.ViewUtils;
import com.pridanix.app.utils.Pref;

import ads.fox.FoxAds;
import app.ads.loader.InterstitialAdManager;

public final class ImageShareListener implements View.OnClickListener {
    public final ImageFragment fragment;
    public final String imageKey;

    public ImageShareListener(ImageFragment fragment, String imageKey) {
        this.fragment = fragment;
        this.imageKey = imageKey;
    }

    @Override
    public final void onClick(View view) {
        ImageFragment fragment = this.fragment;
        String imageKey = this.imageKey;
        // The FoxAds singleton used here is the same one the search listeners create and reuse.
        if (!Pref.INSTANCE.isPremium()) {
            // Lazily create the shared ads manager.
            if (FoxAds.instance == null) {
                FoxAds.instance = new FoxAds();
            }
            FoxAds adsManager = FoxAds.instance;
            InterstitialAdManager interstitial = adsManager.getInterstitialAd();
            // requireActivity throws IllegalStateException if the fragment is not attached, unlike
            // the null check on the premium branch.
            FragmentActivity activity = fragment.requireActivity();
            interstitial.showAd(activity, new ImageShareAction(fragment, imageKey));
        } else {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                ViewUtils.shareImage(activity, imageKey);
            }
        }
    }
}
