/*
 * Closes the subscription screen when a purchase event arrives: each emitted value is cast to
 * PurchaseEvent and the activity's navigateToTarget() is called.
 */
package app.ui.inapp.sub;

import io.reactivex.functions.Consumer;

import app.event.PurchaseEvent;
import com.pridanix.app.ui.inapp.SubscriptionActivity;

public final class ActivityCloseConsumer implements Consumer {

    public final SubscriptionActivity activity;

    public ActivityCloseConsumer(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object t) {
        PurchaseEvent purchaseEvent = (PurchaseEvent) t;
        activity.navigateToTarget();
    }
}
