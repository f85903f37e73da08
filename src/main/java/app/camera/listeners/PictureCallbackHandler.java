/*
 * Camera callbacks for the capture screen. A camera error reopens the camera. Each taken picture
 * is saved through ImageSaver and then cropped, with the review prompt placed first on first use.
 */
package app.camera.listeners;

import android.net.Uri;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.PictureResult;
import com.plantid.picturethis.plantin.plantsnap.natureid.R;
import app.base.ViewUtils;
import app.ui.binding.CameraBinding;
import app.viewmodel.ImageSaver;
import com.pridanix.app.ui.camera.CameraActivity;
import com.pridanix.app.utils.Pref;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PictureCallbackHandler extends CameraListener {
    public final CameraActivity activity;
    public final CameraBinding binding;

    public PictureCallbackHandler(CameraActivity cameraActivity, CameraBinding cameraBinding) {
        this.activity = cameraActivity;
        this.binding = cameraBinding;
    }

    @Override
    public void onCameraError(CameraException cameraException) {
        Intrinsics.checkNotNullParameter(cameraException, "exception");
        // Every camera error, whatever its reason, is met the same way: the camera view is
        // reopened.
        this.binding.cameraView.open();
    }

    @Override
    public void onPictureTaken(PictureResult pictureResult) {
        Intrinsics.checkNotNullParameter(pictureResult, "result");
        try {
            byte[] data = pictureResult.getData();
            Intrinsics.checkNotNullExpressionValue(data, "result.data");
            Uri savedUri = ImageSaver.saveImage(this.activity, data);
            // A null URI from the save ends the step silently, with no toast and no crop.
            if (savedUri == null) {
                return;
            }
            Pref pref = Pref.INSTANCE;
            Objects.requireNonNull(pref);
            // On first use, the crop is wrapped in a DeferredUriAction so it runs only when the
            // review step invokes it.
            if (pref.isFirst()) {
                this.activity.requestReview(new DeferredUriAction(this.activity, savedUri));
            } else {
                this.activity.startCrop(savedUri);
            }
        } catch (Exception e) {
            ViewUtils.showToast(this.activity, R.string.capture_failed, 0, 2);
            e.printStackTrace();
        }
    }
}
