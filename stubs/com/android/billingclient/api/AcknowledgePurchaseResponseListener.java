// Stand-in for Play Billing's AcknowledgePurchaseResponseListener, with the member name the code calls (a = onAcknowledgePurchaseResponse).
package com.android.billingclient.api;

import g.a.a.a.f_2;

public interface AcknowledgePurchaseResponseListener {
    void a(f_2 result);
}
