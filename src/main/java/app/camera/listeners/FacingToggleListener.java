/*
 * Switches the camera between its back and front lens on click and saves the new facing in Pref.
 * It then schedules FlashRestoreTask to reapply the flash setting that suits the new lens. A
 * device without a front camera gets a toast, and the facing, Pref and flash stay unchanged.
 */
package app.camera.listeners;

import android.os.Handler;
import android.view.View;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Facing;
import com.plantid.picturethis.plantin.plantsnap.natureid.R;
import app.base.ViewUtils;
import app.ui.binding.CameraBinding;
import com.pridanix.app.ui.camera.CameraActivity;
import com.pridanix.app.utils.Pref;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class FacingToggleListener implements View.OnClickListener {
    public final CameraActivity activity;

    public final CameraBinding binding;

    public FacingToggleListener(CameraActivity activity, CameraBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        Facing facing;
        CameraActivity activity = this.activity;
        CameraBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_run");
        if (com.otaliastudios.cameraview.CameraUtils.hasCameraFacing(activity, Facing.FRONT)) {
            CameraView cameraView = binding.cameraView;
            // Switch to the opposite lens (ordinal 0 is back, 1 is front).
            int ordinal = cameraView.getFacing().ordinal();
            // Example: facing BACK becomes FRONT, and FRONT becomes BACK. Any other ordinal leaves
            // the view unchanged, though the current name is still saved below.
            if (ordinal != 0) {
                if (ordinal == 1) {
                    facing = Facing.BACK;
                    cameraView.setFacing(facing);
                }
            } else {
                facing = Facing.FRONT;
                cameraView.setFacing(facing);
            }
            Pref pref = Pref.INSTANCE;
            // Stored from the view after the switch, as the saved lens facing.
            String name = binding.cameraView.getFacing().name();
            Objects.requireNonNull(pref);
            Intrinsics.checkNotNullParameter(name, "<set-?>");
            pref.setLensFacing(name);
            // The Handler binds to the calling thread's looper, here the click's main thread.
            // FlashRestoreTask therefore runs there 500 ms later and reads the facing set above.
            new Handler().postDelayed(new FlashRestoreTask(binding, activity), 500);
            return;
        }
        ViewUtils.showToast(activity, R.string.front_camera_is_not_available, 0, 2);
    }
}
