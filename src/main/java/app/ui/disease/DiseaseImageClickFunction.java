/*
 * Handles a tap on a disease's image list. Free users get an interstitial ad with ShowImagesAction
 * as the follow-up, and premium users open the image viewer directly. Both paths receive the same
 * list and index.
 */
package app.ui.disease;

import com.pridanix.app.utils.Pref;

import ads.fox.FoxAds;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DiseaseImageClickFunction extends FunctionReferenceImpl implements Function2 {
    public DiseaseImageClickFunction(DiseaseActivity diseaseActivity) {
        // Arity 2 with the activity as receiver, named after its imageClick(List, int) method.
        super(2, diseaseActivity, DiseaseActivity.class, "imageClick", "imageClick(Ljava/util/List;I)V", 0);
    }

    @Override
    public Object invoke(Object images, Object position) {
        List list = (List) images;
        // The boxed position is unwrapped through Number, so any numeric box works. For images [a,
        // b, c] and position 1, the viewer gets that same list and index 1.
        int intValue = ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(list, "p0");
        DiseaseActivity activity = (DiseaseActivity) this.receiver;
        if (!Pref.INSTANCE.isPremium()) {
            if (FoxAds.instance == null) {
                FoxAds.instance = new FoxAds();
            }
            FoxAds adsHelper = FoxAds.instance;
            Intrinsics.checkNotNull(adsHelper);
            adsHelper.getInterstitialAd().showAd(activity, new ShowImagesAction(activity, list, intValue));
        } else {
            activity.openImageViewer(list, intValue);
        }
        return Unit.INSTANCE;
    }
}
