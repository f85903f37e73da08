// Stand-in for Play Billing's acknowledge call (obfuscated name): the acknowledgement succeeds.
package g.a.a.a;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;

import java.util.concurrent.Callable;

public class v implements Callable<Void> {
    private final c client;
    private final AcknowledgePurchaseResponseListener listener;

    public v(c client, a params, AcknowledgePurchaseResponseListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Void call() {
        // The token in params is ignored and success is posted, where Play Billing's acknowledge
        // call asks Play's service.
        client.c.post(() -> listener.a(q_2.k));
        return null;
    }
}
