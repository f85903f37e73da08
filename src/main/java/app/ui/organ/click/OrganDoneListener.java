/*
 * Completes the organ-selection screen. On tap it wraps the captured image file and the selected
 * organ's path in an IdentifyEvent, returns it as a RESULT_OK extra and finishes OrganActivity.
 * For non-premium users each completed tap also lowers the stored limit by one.
 */
package app.ui.organ.click;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.event.IdentifyEvent;
import com.pridanix.app.ui.camera.organ.OrganActivity;
import com.pridanix.app.utils.Pref;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class OrganDoneListener implements View.OnClickListener {
    public final OrganActivity activity;

    public OrganDoneListener(OrganActivity organActivity) {
        this.activity = organActivity;
    }

    @Override
    public final void onClick(View view) {
        OrganActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // With no binding or no imageUri the tap does nothing, and no limit is used.
        if (activity.binding != null) {
            Uri uri = activity.imageUri;
            if (uri != null) {
                Pref pref = Pref.INSTANCE;
                if (!pref.isPremium2()) {
                    pref.setLimit2(pref.getLimit2() - 1);
                }
                Intent intent = new Intent();
                // new File(uri.getPath()) treats the URI's path as a local file path.
                intent.putExtra("com.pridanix.app.ui.camera.IDENTIFY_EVENT_KEY", new IdentifyEvent(new File(uri.getPath()), activity.selectedOrgan.getPath()));
                // The caller reads the IdentifyEvent from the extra key set above.
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        }
    }
}
