package app.ui.disease;

import android.app.Activity;
import android.content.Intent;

import com.pridanix.app.data.model.Disease;
import com.pridanix.app.ui.pathogen.PathogenActivity;

import m.q.c.k_2;

/**
 * Deferred launch of PathogenActivity for one disease, matching the premium branch of
 * DiseaseClickFunction.
 */
public final class OpenPathogenAction extends k_2 implements m.q.b.a {
    public final DiseaseActivity activity;
    public final Disease disease;

    public OpenPathogenAction(DiseaseActivity activity2, Disease disease2) {
        super(0);
        this.activity = activity2;
        this.disease = disease2;
    }

    @Override
    public Object c() {
        Activity activity2 = this.activity;
        Intent intent = new Intent(this.activity, PathogenActivity.class);
        Disease disease2 = this.disease;
        // These extra keys must match the ones in DiseaseClickFunction and those PathogenActivity
        // reads.
        intent.putExtra("com.pridanix.app.ui.pathogens.SCIENTIFIC_KEY", disease2.getScientificName());
        intent.putExtra("com.pridanix.app.ui.pathogen.NAME_KEY", disease2.getName());
        activity2.startActivity(intent);
        return m.k_2.a;
    }
}
