/*
 * Click listener that forwards a click to the held camera activity's onBackPressed, so the view
 * acts like the system back key.
 */
package app.camera.listeners;

import android.view.View;

import com.pridanix.app.ui.camera.CameraActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BackPressListener implements View.OnClickListener {
    public final CameraActivity activity;

    public BackPressListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CameraActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The clicked view is never read; only the stored activity is used.
        activity.onBackPressed();
    }
}
