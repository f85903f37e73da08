// Stand-in for Play Billing's acknowledge timeout (obfuscated name): reports the timeout result.
package g.a.a.a;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;

public class u implements Runnable {
    private final AcknowledgePurchaseResponseListener listener;

    public u(AcknowledgePurchaseResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(q_2.m);
    }
}
