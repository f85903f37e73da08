/*
 * Takes a position and opens an ImageBottomSheet for that entry of the activity's images list,
 * returning Unit, so it fits ImageAdapter's Integer-to-Unit callback.
 */
package app.ui.detail.click;

import com.pridanix.app.ui.detail.ResultDetailActivity;
import app.ui.video.ImageBottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ImageSelectFunction extends Lambda implements Function1 {
    public final ResultDetailActivity activity;

    public ImageSelectFunction(ResultDetailActivity resultDetailActivity) {
        super(1);
        this.activity = resultDetailActivity;
    }

    @Override
    public Object invoke(Object obj) {
        // A non-Number argument or an index outside images throws here.
        new ImageBottomSheet(this.activity.images.get(((Number) obj).intValue())).show(this.activity.self.getSupportFragmentManager(), "ImageBottomSheet");
        return Unit.INSTANCE;
    }
}
