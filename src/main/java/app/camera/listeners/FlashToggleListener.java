/*
 * Toggles the camera flash on click and saves the new mode to Pref, where FlashRestoreTask reads
 * it after a lens switch. The activity then redraws its flash icon. The toggle works only on a
 * device with a flash and only on the back lens. Otherwise a toast is shown and nothing changes.
 */
package app.camera.listeners;

import android.view.View;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.plantid.picturethis.plantin.plantsnap.natureid.R;
import app.base.ViewUtils;
import app.ui.binding.CameraBinding;
import com.pridanix.app.ui.camera.CameraActivity;
import com.pridanix.app.utils.Pref;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class FlashToggleListener implements View.OnClickListener {
    public final CameraActivity activity;

    public final CameraBinding binding;

    public FlashToggleListener(CameraActivity activity, CameraBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        CameraActivity activity = this.activity;
        CameraBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_run");
        if (!activity.getPackageManager().hasSystemFeature("android.hardware.camera.flash")
                || binding.cameraView.getFacing() != Facing.BACK) {
            ViewUtils.showToast(activity, R.string.flash_is_not_available, 0, 2);
            return;
        }
        CameraView cameraView = binding.cameraView;
        // Only ON flips to OFF, and any other mode becomes ON. Example: OFF becomes ON, ON becomes
        // OFF, and AUTO or TORCH becomes ON.
        cameraView.setFlash(cameraView.getFlash() == Flash.ON ? Flash.OFF : Flash.ON);
        Pref pref = Pref.INSTANCE;
        // The name is read back from the view after setting, then stored as the flash mode
        // FlashRestoreTask reads.
        String name = binding.cameraView.getFlash().name();
        Objects.requireNonNull(pref);
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        pref.setFlashMode(name);
        activity.loadFlashIcon();
    }
}
