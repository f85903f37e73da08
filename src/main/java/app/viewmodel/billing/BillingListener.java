/*
 * Passes each purchase update, with its result, straight on to the billing manager's
 * handlePurchasesAcknowledged, keeping no state beyond the manager reference.
 */
package app.viewmodel.billing;

import g.a.a.a.h_2;

import java.util.List;

/**
 * Forwards billing results and purchases to the [BillingManager].
 */
public final class BillingListener implements h_2 {
    public final BillingManager billing;

    public BillingListener(BillingManager manager) {
        this.billing = manager;
    }

    @Override
    public final void a(g.a.a.a.f_2 result, List purchases) {
        BillingManager manager = this.billing;
        manager.handlePurchasesAcknowledged(result, purchases);
    }
}
