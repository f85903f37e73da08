/*
 * Close-button handler that calls the activity's navigateToTarget(), the same exit
 * BackNavigationListener uses; SkusLoadedConsumer attaches it to the close button.
 */
package app.ui.inapp.sub;

import android.view.View;

import com.pridanix.app.ui.inapp.SubscriptionActivity;

public final class CloseClickListener implements View.OnClickListener {

    public final SubscriptionActivity activity;

    public CloseClickListener(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.navigateToTarget();
    }
}
