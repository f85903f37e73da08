/*
 * Closes OrganActivity on tap without calling setResult, so the caller gets whatever result was
 * set before, by default RESULT_CANCELED with no IdentifyEvent.
 */
package app.ui.organ.click;

import android.app.Activity;
import android.view.View;

import com.pridanix.app.ui.camera.organ.OrganActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OrganFinishListener implements View.OnClickListener {
    public final OrganActivity activity;

    public OrganFinishListener(OrganActivity organActivity) {
        this.activity = organActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
