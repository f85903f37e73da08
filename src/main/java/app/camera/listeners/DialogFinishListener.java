/*
 * Dialog button listener that closes the camera activity with finish(), whatever dialog or button
 * index is passed. No result is set here before closing.
 */
package app.camera.listeners;

import android.app.Activity;
import android.content.DialogInterface;

import com.pridanix.app.ui.camera.CameraActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DialogFinishListener implements DialogInterface.OnClickListener {
    public final CameraActivity activity;

    public DialogFinishListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
