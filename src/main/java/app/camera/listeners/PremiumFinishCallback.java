/*
 * Activity-result callback that ignores the result itself. It closes the camera screen when the
 * user is not premium and has no uses left.
 */
package app.camera.listeners;

import android.app.Activity;

import com.pridanix.app.ui.camera.CameraActivity;
import com.pridanix.app.utils.Pref;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumFinishCallback implements ActivityResultCallback {
    public final CameraActivity activity;

    public PremiumFinishCallback(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (!Pref.INSTANCE.isPremium2()) {
            Pref pref = Pref.INSTANCE;
            // Example: a limit of 0 or below finishes the activity, while a limit of 3 keeps it
            // open. Premium users always stay.
            if (pref.getLimit2() <= 0) {
                activity.finish();
            }
        }
    }
}
