/*
 * Handles a tap on a disease. Free users see an interstitial ad first, and opening the pathogen
 * screen is passed to the ad as the follow-up action. Premium users go straight to
 * PathogenActivity. In both paths the bound activity, kept as the reference receiver, starts the
 * screen.
 */
package app.ui.disease;

import android.content.Intent;

import com.pridanix.app.data.model.Disease;
import com.pridanix.app.ui.pathogen.PathogenActivity;
import com.pridanix.app.utils.Pref;

import ads.fox.FoxAds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DiseaseClickFunction extends FunctionReferenceImpl implements Function1 {
    public DiseaseClickFunction(DiseaseActivity diseaseActivity) {
        // Arity 1 with the activity as the bound receiver; the name and signature describe the
        // activity's itemClick method.
        super(1, diseaseActivity, DiseaseActivity.class, "itemClick", "itemClick(Lcom/pridanix/app/data/model/Disease;)V", 0);
    }

    @Override
    public Object invoke(Object item) {
        Disease disease = (Disease) item;
        Intrinsics.checkNotNullParameter(disease, "p0");
        DiseaseActivity activity = (DiseaseActivity) this.receiver;
        // The premium flag is read on every tap, so a change in status takes effect on the next
        // click.
        if (!Pref.INSTANCE.isPremium()) {
            if (FoxAds.instance == null) {
                FoxAds.instance = new FoxAds();
            }
            FoxAds adsHelper = FoxAds.instance;
            Intrinsics.checkNotNull(adsHelper);
            adsHelper.getInterstitialAd().showAd(activity, new OpenPathogenAction(activity, disease));
        } else {
            // Same two extras as OpenPathogenAction, so both paths open the screen with identical
            // input.
            Intent intent = new Intent(activity, PathogenActivity.class);
            intent.putExtra("com.pridanix.app.ui.pathogens.SCIENTIFIC_KEY", disease.getScientificName());
            intent.putExtra("com.pridanix.app.ui.pathogen.NAME_KEY", disease.getName());
            activity.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
