/*
 * Click listener for a disease row that hands its captured Disease to the owning adapter's
 * onItemClick callback.
 */
package app.ui.disease.adapter;

import android.view.View;

import com.pridanix.app.data.model.Disease;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final DiseaseAdapter owner;
    public final Disease disease;

    public ItemClickListener(DiseaseAdapter diseaseAdapter, Disease disease) {
        this.owner = diseaseAdapter;
        this.disease = disease;
    }

    @Override
    public final void onClick(View view) {
        DiseaseAdapter diseaseAdapter = this.owner;
        Disease disease = this.disease;
        // Both fields are checked on each click, so a listener built with a null adapter or
        // Disease throws here rather than at construction.
        Intrinsics.checkNotNullParameter(diseaseAdapter, "this$0");
        Intrinsics.checkNotNullParameter(disease, "$it");
        diseaseAdapter.onItemClick.invoke(disease);
    }
}
