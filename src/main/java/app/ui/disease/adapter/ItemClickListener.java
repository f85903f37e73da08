package app.ui.disease.adapter;

import android.view.View;

import com.pridanix.app.data.model.Disease;

import m.q.c.j_2;

/**
 * Made on each bind for one Disease, so a recycled row reports the disease from its latest bind.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final DiseaseAdapter owner;
    public final Disease disease;

    public ItemClickListener(DiseaseAdapter diseaseAdapter, Disease disease2) {
        this.owner = diseaseAdapter;
        this.disease = disease2;
    }

    @Override
    public final void onClick(View view) {
        DiseaseAdapter diseaseAdapter = this.owner;
        Disease disease2 = this.disease;
        j_2.e(diseaseAdapter, "this$0");
        j_2.e(disease2, "$it");
        // Hands the bound disease to the adapter's item callback; the view argument is unused.
        diseaseAdapter.onItemClick.invoke(disease2);
    }
}
