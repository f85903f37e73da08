/*
 * On click, opens the gallery if the storage permissions are already granted, and otherwise asks
 * for them.
 */
package app.camera.listeners;

import android.view.View;

import androidx.core.app.ActivityCompat;

import com.pridanix.app.ui.camera.CameraActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionClickListener implements View.OnClickListener {
    public final CameraActivity activity;

    public PermissionClickListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CameraActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String[] storagePermissions = CameraActivity.storagePermissions;
        if (!activity.hasPermissions(storagePermissions)) {
            // The answer comes back to the activity's permission-result callback under request
            // code 2. The gallery is not opened from this branch.
            ActivityCompat.requestPermissions(activity, storagePermissions, 2);
        } else {
            activity.openGallery();
        }
    }
}
