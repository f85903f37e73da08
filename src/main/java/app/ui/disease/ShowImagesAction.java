package app.ui.disease;

import java.util.List;

import m.q.c.k_2;

/**
 * Deferred call to openImageViewer with the list and position captured at click time; the list is
 * stored as given, not copied.
 */
public final class ShowImagesAction extends k_2 implements m.q.b.a {
    public final DiseaseActivity activity;
    public final List<String> images;
    public final int position;

    public ShowImagesAction(DiseaseActivity activity2, List<String> list, int i) {
        super(0);
        this.activity = activity2;
        this.images = list;
        this.position = i;
    }

    @Override
    public Object c() {
        this.activity.openImageViewer(this.images, this.position);
        return m.k_2.a;
    }
}
