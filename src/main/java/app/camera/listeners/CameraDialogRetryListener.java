/*
 * Dialog button listener that sends the user to the app's settings screen through the camera
 * activity. The same action is taken whichever dialog and button index are passed.
 */
package app.camera.listeners;

import android.content.DialogInterface;

import com.pridanix.app.ui.camera.CameraActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CameraDialogRetryListener implements DialogInterface.OnClickListener {
    public final CameraActivity activity;

    public CameraDialogRetryListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CameraActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.openAppSettings();
    }
}
