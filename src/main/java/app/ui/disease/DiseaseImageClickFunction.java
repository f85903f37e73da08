package app.ui.disease;

import com.pridanix.app.utils.Pref;

import ads.fox.FoxAds;

import java.util.List;

import m.k_2;
import m.q.b.p_2;
import m.q.c.i_2;
import m.q.c.j_2;

/**
 * Bound reference to DiseaseActivity.imageClick, called with an image list and a position.
 */
public final class DiseaseImageClickFunction extends i_2 implements p_2 {
    public DiseaseImageClickFunction(DiseaseActivity diseaseActivity) {
        super(2, diseaseActivity, DiseaseActivity.class, "imageClick", "imageClick(Ljava/util/List;I)V", 0);
    }

    @Override
    public Object h(Object images, Object position) {
        List list = (List) images;
        // The position arrives boxed; an argument that is not a Number throws ClassCastException.
        int intValue = ((Number) position).intValue();
        j_2.e(list, "p0");
        DiseaseActivity activity = (DiseaseActivity) this.g_4;
        // Same premium split as item clicks: the non-premium path wraps the viewer call in
        // ShowImagesAction with the same list and position.
        if (!Pref.INSTANCE.isPremium()) {
            if (FoxAds.instance == null) {
                FoxAds.instance = new FoxAds();
            }
            FoxAds adsHelper = FoxAds.instance;
            j_2.c(adsHelper);
            adsHelper.getInterstitialAd().showAd(activity, new ShowImagesAction(activity, list, intValue));
        } else {
            activity.openImageViewer(list, intValue);
        }
        return k_2.a;
    }
}
