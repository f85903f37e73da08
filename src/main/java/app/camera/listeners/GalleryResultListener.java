package app.camera.listeners;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.pridanix.app.ui.camera.CameraActivity;
import com.pridanix.app.utils.Pref;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class GalleryResultListener implements ActivityResultCallback {
    public final /* synthetic */ CameraActivity activity;

    public GalleryResultListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        CameraActivity activity = this.activity;
        ActivityResult activityResult = (ActivityResult) obj;
        String[] cameraPermissions = CameraActivity.cameraPermissions;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Proceeds only with RESULT_OK, a non-null intent and a non-null data URI. Any other
        // outcome returns silently.
        if (activityResult.getResultCode() == -1) {
            Intent intent = activityResult.getData();
            if (intent == null) {
                return;
            }
            Uri data = intent.getData();
            if (data == null) {
                return;
            }
            Pref pref = Pref.INSTANCE;
            Objects.requireNonNull(pref);
            // While the first flag is true, cropping waits behind requestReview and starts only
            // when its callback runs. Otherwise the crop starts at once.
            if (((Boolean) Pref.first$delegate.getValue(pref, Pref.delegatedProperties[4])).booleanValue()) {
                activity.requestReview(new DeferredUriTask(activity, data));
            } else {
                activity.startCrop(data);
            }
        }
    }
}
