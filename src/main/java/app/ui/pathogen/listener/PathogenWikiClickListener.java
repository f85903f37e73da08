package app.ui.pathogen.listener;

import android.view.View;

import ads.fox.FoxAds;
import com.pridanix.app.ui.pathogen.PathogenActivity;
import com.pridanix.app.utils.Pref;

/**
 * Opens the pathogen's link. Premium users go straight there; others reach it only through the
 * interstitial's follow-up action.
 */
public final class PathogenWikiClickListener implements View.OnClickListener {

    public final PathogenActivity activity;

    public PathogenWikiClickListener(PathogenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PathogenActivity activity = this.activity;
        if (!Pref.Companion.isPremium()) {
            // Non-premium users see an interstitial first; the action runs once it is done
            if (FoxAds.instance == null) {
                FoxAds.instance = new FoxAds();
            }
            FoxAds foxAds = FoxAds.instance;
            foxAds.getInterstitialAd().showAd(activity, new PathogenDismissAction(activity));
        } else {
            activity.openWiki();
        }
    }
}
