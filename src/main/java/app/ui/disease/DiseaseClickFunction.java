package app.ui.disease;

import android.content.Intent;

import com.pridanix.app.data.model.Disease;
import com.pridanix.app.ui.pathogen.PathogenActivity;
import com.pridanix.app.utils.Pref;

import ads.fox.FoxAds;

import m.k_2;
import m.q.b.l_2;
import m.q.c.i_2;
import m.q.c.j_2;

/**
 * Bound reference to DiseaseActivity.itemClick taking one Disease; the name and signature strings
 * given to super describe that target.
 */
public final class DiseaseClickFunction extends i_2 implements l_2 {
    public DiseaseClickFunction(DiseaseActivity diseaseActivity) {
        super(1, diseaseActivity, DiseaseActivity.class, "itemClick", "itemClick(Lcom/pridanix/app/data/model/Disease;)V", 0);
    }

    @Override
    public Object invoke(Object item) {
        Disease disease = (Disease) item;
        j_2.e(disease, "p0");
        DiseaseActivity activity = (DiseaseActivity) this.g_4;
        // Non-premium users see an interstitial carrying OpenPathogenAction; premium users open
        // PathogenActivity at once. Both paths put the same two extras, so keep them in step.
        if (!Pref.INSTANCE.isPremium()) {
            if (FoxAds.instance == null) {
                FoxAds.instance = new FoxAds();
            }
            FoxAds adsHelper = FoxAds.instance;
            j_2.c(adsHelper);
            adsHelper.getInterstitialAd().showAd(activity, new OpenPathogenAction(activity, disease));
        } else {
            Intent intent = new Intent(activity, PathogenActivity.class);
            // The two keys differ in one segment ("pathogens" vs "pathogen"); PathogenActivity
            // must read exactly these strings.
            intent.putExtra("com.pridanix.app.ui.pathogens.SCIENTIFIC_KEY", disease.getScientificName());
            intent.putExtra("com.pridanix.app.ui.pathogen.NAME_KEY", disease.getName());
            activity.startActivity(intent);
        }
        return k_2.a;
    }
}
