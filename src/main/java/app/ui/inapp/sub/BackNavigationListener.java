/*
 * Leaves the subscription screen through the activity's navigateToTarget(); FreeTrialTabListener
 * and SkusLoadedConsumer attach it to the toolbar's navigation button.
 */
package app.ui.inapp.sub;

import android.view.View;

import com.pridanix.app.ui.inapp.SubscriptionActivity;

public final class BackNavigationListener implements View.OnClickListener {

    public final SubscriptionActivity activity;

    public BackNavigationListener(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.navigateToTarget();
    }
}
