package app.viewmodel.billing;

import android.util.Log;

/**
 * A [Runnable] that starts the billing connection again after the
 * billing service was disconnected.
 */
public final class ReconnectRunnable implements Runnable {
    public final BillingManager billing;

    public ReconnectRunnable(BillingManager manager) {
        this.billing = manager;
    }

    @Override
    public final void run() {
        BillingManager manager = this.billing;
        Log.d("Billing_Utils_TAG", "onBillingServiceDisconnected: ");
        g.a.a.a.b billingClient = manager.billingClient;
        // Skipped when billingClient is null; otherwise the manager itself is passed to c.
        if (billingClient != null) {
            billingClient.c(manager);
        }
    }
}
