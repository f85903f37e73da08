/*
 * Click listener that fires the camera shutter. takePicture returns at once, and the image arrives
 * later through the view's CameraListener onPictureTaken, such as PictureCallbackHandler's.
 */
package app.camera.listeners;

import android.view.View;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import app.ui.binding.CameraBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ShutterClickListener implements View.OnClickListener {
    public final CameraBinding binding;

    public ShutterClickListener(CameraBinding cameraBinding) {
        this.binding = cameraBinding;
    }

    @Override
    public final void onClick(View view) {
        CameraBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$this_run");
        CameraView cameraView = binding.cameraView;
        // Takes a picture through the camera engine.
        cameraView.takePicture();
    }
}
