/*
 * Two-argument click callback that opens the detail screen for a search result. Premium users go
 * straight there. Others first get an interstitial, which is given a ResultOpenAction that opens
 * the same item. The position argument is not used.
 */
package app.ui.search;

import com.pridanix.app.ui.search.SearchActivity;
import com.pridanix.app.data.model.response.IdentificationDetailResponse;
import com.pridanix.app.ui.detail.ResultDetailActivity;
import com.pridanix.app.utils.Pref;

import ads.fox.FoxAds;
import app.ads.loader.InterstitialAdManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ResultClickAction extends Lambda implements Function2 {
    public final SearchActivity activity;

    public ResultClickAction(SearchActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object item, Object position) {
        if (Pref.INSTANCE.isPremium()) {
            // The item must be an IdentificationDetailResponse, or the cast throws
            // ClassCastException.
            ResultDetailActivity.start(this.activity, (IdentificationDetailResponse) item);
        } else {
            // The FoxAds singleton is created on first use here, in the same way the share and
            // search listeners create it.
            if (FoxAds.instance == null) {
                FoxAds.instance = new FoxAds();
            }
            FoxAds adsManager = FoxAds.instance;
            InterstitialAdManager interstitial = adsManager.getInterstitialAd();
            SearchActivity activity = this.activity;
            interstitial.showAd(activity, new ResultOpenAction(activity, item));
        }
        return Unit.INSTANCE;
    }
}
