package app.ui.disease.adapter;

import android.view.View;

import java.util.List;

/**
 * Made on each bind for one disease's reference images; a tap hands them to the adapter's image
 * callback, opening at the first.
 */
public final class ImageClickListener implements View.OnClickListener {
    public final DiseaseAdapter owner;
    public final List<String> images;

    public ImageClickListener(DiseaseAdapter owner, List<String> images) {
        this.owner = owner;
        this.images = images;
    }

    @Override
    public final void onClick(View view) {
        owner.onImageClick.invoke(images, 0);
    }
}
