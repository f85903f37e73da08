/*
 * Handles the result of acknowledging a purchase. Response code 0 sets the premium flag, and any
 * other code asks the billing manager to acknowledge the same purchase again.
 */
package app.viewmodel.billing;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.Purchase;
import com.pridanix.app.utils.Pref;

/**
 * Marks the user as premium when the acknowledgement succeeded,
 * otherwise acknowledges the purchase again.
 */
public final class AcknowledgePurchaseListener implements AcknowledgePurchaseResponseListener {
    public final BillingManager billing;
    public final Purchase purchase;

    public AcknowledgePurchaseListener(BillingManager manager, Purchase purchase) {
        this.billing = manager;
        this.purchase = purchase;
    }

    @Override
    public final void a(g.a.a.a.f_2 result) {
        BillingManager manager = this.billing;
        Purchase purchase = this.purchase;
        int responseCode = result.a;
        if (responseCode == 0) {
            Pref.INSTANCE.setPremium(true);
        } else {
            // The premium flag is not touched on this path, so its earlier value stays as it was.
            manager.acknowledgePurchase(purchase);
        }
    }
}
