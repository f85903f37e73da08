package app.ads.loader;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.plantid.picturethis.plantin.plantsnap.natureid.R;

/**
 * Fills the native ad slot of item_ad_small (garden and search lists) from a loaded NativeAd.
 */
public final class NativeAdHelper {

    /**
     * The asset views are assigned before setNativeAd, so they are in place when the ad is
     * registered. Optional assets set their visibility both ways, because rows are reused.
     */
    public static void populate(NativeAd nativeAd, NativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setAdvertiserView(adView.findViewById(R.id.secondary));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        View callToAction = adView.getCallToActionView();
        if (nativeAd.getCallToAction() == null) {
            callToAction.setVisibility(View.INVISIBLE);
        } else {
            callToAction.setVisibility(View.VISIBLE);
            ((TextView) callToAction).setText(nativeAd.getCallToAction());
        }
        View icon = adView.getIconView();
        if (nativeAd.getIcon() == null) {
            icon.setVisibility(View.GONE);
        } else {
            ((ImageView) icon).setImageDrawable(nativeAd.getIcon().getDrawable());
            icon.setVisibility(View.VISIBLE);
        }
        View stars = adView.getStarRatingView();
        if (nativeAd.getStarRating() == null) {
            stars.setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) stars).setRating(nativeAd.getStarRating().floatValue());
            stars.setVisibility(View.VISIBLE);
        }
        View advertiser = adView.getAdvertiserView();
        if (nativeAd.getAdvertiser() == null) {
            advertiser.setVisibility(View.GONE);
        } else {
            ((TextView) advertiser).setText(nativeAd.getAdvertiser());
            advertiser.setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
    }

    /** The garden list's name for populate. */
    public static void populateAd(NativeAd nativeAd, NativeAdView adView) {
        populate(nativeAd, adView);
    }
}
