/*
 * Opens an ImageDetailSheet over the detail screen on each tap. The sheet is built from the
 * activity's videos list and shown through the activity's fragment manager under the tag "Bottom
 * Sheet".
 */
package app.ui.detail.click;

import android.view.View;

import com.pridanix.app.ui.detail.ResultDetailActivity;
import app.ui.video.ImageDetailSheet;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetListener implements View.OnClickListener {
    public final ResultDetailActivity activity;

    public BottomSheetListener(ResultDetailActivity resultDetailActivity) {
        this.activity = resultDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        new ImageDetailSheet(activity.videos).show(activity.self.getSupportFragmentManager(), "Bottom Sheet");
    }
}
