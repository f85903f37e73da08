/*
 * Deferred action that opens the activity's image viewer on a stored list and start index, used as
 * the follow-up after an ad.
 */
package app.ui.disease;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowImagesAction extends Lambda implements Function0 {
    public final DiseaseActivity activity;
    public final List<String> images;
    public final int position;

    public ShowImagesAction(DiseaseActivity activity, List<String> images, int position) {
        super(0);
        this.activity = activity;
        // The list is kept by reference, so changes made to it before invoke are seen by the
        // viewer.
        this.images = images;
        this.position = position;
    }

    @Override
    public Object invoke() {
        this.activity.openImageViewer(this.images, this.position);
        return Unit.INSTANCE;
    }
}
