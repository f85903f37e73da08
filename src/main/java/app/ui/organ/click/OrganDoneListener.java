package app.ui.organ.click;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.event.IdentifyEvent;
import com.pridanix.app.ui.camera.organ.OrganActivity;
import com.pridanix.app.utils.Pref;

import java.io.File;

import m.q.c.j_2;

public final class OrganDoneListener implements View.OnClickListener {
    public final OrganActivity activity;

    public OrganDoneListener(OrganActivity organActivity) {
        this.activity = organActivity;
    }

    @Override
    public final void onClick(View view) {
        OrganActivity activity = this.activity;
        int defaultIndex = OrganActivity.DEFAULT_INDEX;
        j_2.e(activity, "this$0");
        // Does nothing until the binding exists and an image URI has been chosen, since both are
        // needed to build the result.
        if (activity.binding != null) {
            Uri uri = activity.imageUri;
            if (uri != null) {
                Pref pref = Pref.INSTANCE;
                // Non-premium users spend one count per confirmed identification, e.g. a limit of
                // 3 becomes 2. Premium users are never counted.
                if (!pref.isPremium2()) {
                    pref.setLimit2(pref.getLimit2() - 1);
                }
                Intent intent = new Intent();
                intent.putExtra("com.pridanix.app.ui.camera.IDENTIFY_EVENT_KEY", new IdentifyEvent(new File(uri.getPath()), activity.selectedOrgan.getPath()));
                // -1 is Activity.RESULT_OK. The caller reads the IdentifyEvent from the extra key
                // set above.
                activity.setResult(-1, intent);
                activity.finish();
            }
        }
    }
}
