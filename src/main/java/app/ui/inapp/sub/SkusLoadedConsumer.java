/*
 * Fills the subscription screen once item details arrive. Each SkusEvent is appended to the
 * activity's skuDetailsList, and every item whose c() equals one of the three plan string
 * resources has its text written into the matching view. After the loop, it wires the toolbar back
 * button, the buy button and the close button, passing the event's list to BuySkuClickListener.
 */
package app.ui.inapp.sub;

import android.widget.TextView;

import com.android.billingclient.api.SkuDetails;
import com.plantid.picturethis.plantin.plantsnap.natureid.R;
import app.event.SkusEvent;
import app.ui.binding.SubscriptionBinding;
import com.pridanix.app.ui.inapp.SubscriptionActivity;

import java.util.List;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class SkusLoadedConsumer implements Consumer {

    public final SubscriptionActivity activity;

    public SkusLoadedConsumer(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object t) {
        SkusEvent skusEvent = (SkusEvent) t;
        // Appended before the binding check, so the list that BuySkuClickListener requires to be
        // non-empty grows on every event, even with no views; a repeated event adds the same items
        // again.
        activity.skuDetailsList.addAll(skusEvent.skus);
        List<SkuDetails> list = skusEvent.skus;
        SubscriptionBinding binding = (SubscriptionBinding) activity.binding;
        if (binding != null) {
            for (SkuDetails skuDetails : list) {
                String sku = skuDetails.c();
                TextView textView;
                String text;
                // Checked in the order monthly, free trial, one-time; an item matching none of
                // them reaches the continue below, which skips it without stopping the loop.
                if (Intrinsics.areEqual(sku, activity.getString(R.string.subs_month))) {
                    textView = binding.monthlyPrice;
                    text = skuDetails.a();
                } else if (Intrinsics.areEqual(sku, activity.getString(R.string.subs_free_trial))) {
                    textView = binding.freeTrialDescription;
                    Object[] formatArgs = new Object[2];
                    formatArgs[0] = skuDetails.a();
                    // Maps the subscription period code to the unit shown in the description
                    String period = skuDetails.b.optString("subscriptionPeriod");
                    String unit = "";
                    // Example: 'P1W' gives 'Week'. Any other code leaves the unit empty, and the
                    // description is still formatted with it.
                    if (period != null) {
                        switch (period) {
                            case "P1M":
                                unit = "Month";
                                break;
                            case "P1W":
                                unit = "Week";
                                break;
                            case "P1Y":
                                unit = "Year";
                                break;
                            default:
                                break;
                        }
                    }
                    formatArgs[1] = unit;
                    text = activity.getString(R.string.free_trial_description, formatArgs);
                } else {
                    if (!Intrinsics.areEqual(sku, activity.getString(R.string.subs_onetime))) {
                        continue;
                    }
                    textView = binding.oneTimePrice;
                    text = skuDetails.a();
                }
                textView.setText(text);
            }
            // Listeners are set only when the binding exists, and each event replaces them, so the
            // buy button searches the latest event's list.
            binding.toolbar.setNavigationOnClickListener(new BackNavigationListener(activity));
            binding.buyButton.setOnClickListener(new BuySkuClickListener(activity, list));
            binding.closeButton.setOnClickListener(new CloseClickListener(activity));
        }
    }
}
