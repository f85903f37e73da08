/*
 * One-argument action that opens the detail screen for a selected identification response. Premium
 * users go there directly; others first see an interstitial ad, whose follow-up action opens the
 * same screen.
 */
package app.ui.result.listener;

import ads.fox.FoxAds;
import com.pridanix.app.data.model.response.IdentificationDetailResponse;
import com.pridanix.app.ui.detail.ResultDetailActivity;
import com.pridanix.app.ui.result.ResultActivity;
import app.ads.loader.InterstitialAdManager;
import com.pridanix.app.utils.Pref;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultDetailSelectAction extends Lambda<Unit> implements Function1<IdentificationDetailResponse, Unit> {

    public final ResultActivity activity;

    public ResultDetailSelectAction(ResultActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(IdentificationDetailResponse response) {
        if (Pref.Companion.isPremium()) {
            ResultDetailActivity.start(this.activity, response);
        } else {
            // Show an interstitial first, then open the detail screen
            if (FoxAds.instance == null) {
                // The ad singleton is created lazily on first use when no instance exists yet.
                FoxAds.instance = new FoxAds();
            }
            FoxAds foxAds = FoxAds.instance;
            InterstitialAdManager adManager = foxAds.getInterstitialAd();
            ResultActivity activity = this.activity;
            // The response is wrapped in a ResultDetailOpenAction, so the detail screen opens only
            // when the ad manager runs that action.
            adManager.showAd(activity, new ResultDetailOpenAction(activity, response));
        }
        return Unit.INSTANCE;
    }

}
