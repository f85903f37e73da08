/*
 * Reapplies the flash on the camera view after a lens switch. The front lens always gets flash
 * OFF, and the back lens gets the mode saved in Pref. The activity then refreshes its flash icon
 * to match.
 */
package app.camera.listeners;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import app.ui.binding.CameraBinding;
import com.pridanix.app.ui.camera.CameraActivity;
import com.pridanix.app.utils.Pref;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class FlashRestoreTask implements Runnable {
    public final CameraActivity activity;

    public final CameraBinding binding;

    public FlashRestoreTask(CameraBinding cameraBinding, CameraActivity cameraActivity) {
        this.binding = cameraBinding;
        this.activity = cameraActivity;
    }

    @Override
    public final void run() {
        Flash flash;

        CameraBinding binding = this.binding;
        CameraActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(binding, "$this_run");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        CameraView cameraView = binding.cameraView;
        if (cameraView.getFacing() == Facing.FRONT) {
            flash = Flash.OFF;
        } else {
            Pref pref = Pref.INSTANCE;
            Objects.requireNonNull(pref);
            // Flash.valueOf needs the stored string to match a Flash constant name, as
            // FlashToggleListener writes it. Any other value throws IllegalArgumentException.
            flash = Flash.valueOf(pref.getFlashMode());
        }
        cameraView.setFlash(flash);
        // The icon is redrawn after setFlash, so it shows the mode just applied.
        activity.loadFlashIcon();
    }
}
