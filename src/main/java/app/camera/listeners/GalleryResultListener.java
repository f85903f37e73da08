/*
 * Takes the image picked from the gallery and starts cropping it. When Pref marks the first use,
 * the review prompt comes first.
 */
package app.camera.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.pridanix.app.ui.camera.CameraActivity;
import com.pridanix.app.utils.Pref;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class GalleryResultListener implements ActivityResultCallback<ActivityResult> {
    public final CameraActivity activity;

    public GalleryResultListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult activityResult) {
        CameraActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A cancelled pick, a result with no intent, or an intent with no data URI ends here, and
        // nothing is done.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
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
            // On first use, the crop is wrapped in a DeferredUriTask so requestReview can run it
            // after the review step. Otherwise cropping starts at once.
            if (pref.isFirst()) {
                activity.requestReview(new DeferredUriTask(activity, data));
            } else {
                activity.startCrop(data);
            }
        }
    }
}
