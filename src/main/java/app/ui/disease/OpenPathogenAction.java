/*
 * Deferred action that opens PathogenActivity for one disease, carrying its scientific name and
 * display name as intent extras.
 */
package app.ui.disease;

import android.content.Intent;

import com.pridanix.app.data.model.Disease;
import com.pridanix.app.ui.pathogen.PathogenActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenPathogenAction extends Lambda implements Function0 {
    public final DiseaseActivity activity;
    public final Disease disease;

    public OpenPathogenAction(DiseaseActivity activity, Disease disease) {
        super(0);
        this.activity = activity;
        this.disease = disease;
    }

    @Override
    public Object invoke() {
        // Each invocation builds and starts a new intent, so calling this twice opens the screen
        // twice.
        Intent intent = new Intent(this.activity, PathogenActivity.class);
        intent.putExtra("com.pridanix.app.ui.pathogens.SCIENTIFIC_KEY", this.disease.getScientificName());
        intent.putExtra("com.pridanix.app.ui.pathogen.NAME_KEY", this.disease.getName());
        this.activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
