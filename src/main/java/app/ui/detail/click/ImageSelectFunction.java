package app.ui.detail.click;

import com.pridanix.app.ui.detail.ResultDetailActivity;
import app.ui.video.ImageBottomSheet;

import m.q.b.l_2;
import m.q.c.k_2;

/**
 * One-argument callback that opens an ImageBottomSheet for the tapped image.
 */
public final class ImageSelectFunction extends k_2 implements l_2 {
    public final ResultDetailActivity activity;

    public ImageSelectFunction(ResultDetailActivity resultDetailActivity) {
        super(1);
        this.activity = resultDetailActivity;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is a position that must index activity.images, or List.get throws
        // IndexOutOfBoundsException.
        new ImageBottomSheet(this.activity.images.get(((Number) obj).intValue())).show(this.activity.self.getSupportFragmentManager(), "ImageBottomSheet");
        return m.k_2.a;
    }
}
