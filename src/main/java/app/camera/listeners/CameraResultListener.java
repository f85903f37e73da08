/*
 * Forwards a successful result from an activity launched by the camera screen as the camera
 * activity's own result, then closes the camera activity.
 */
package app.camera.listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.pridanix.app.ui.camera.CameraActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CameraResultListener implements ActivityResultCallback<ActivityResult> {
    public final CameraActivity activity;

    public CameraResultListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult activityResult) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Any result other than RESULT_OK, or RESULT_OK with no data intent, leaves the camera
        // activity open and sets no result.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent intent = activityResult.getData();
            if (intent == null) {
                return;
            }
            // The data intent gets the action extra set to 1 before it is forwarded.
            intent.putExtra("com.pridanix.app.ui.camera.ACTION_KEY", 1);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }
}
