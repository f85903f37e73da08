package app.viewmodel.billing;

import app.event.EventBus;
import app.event.SkusEvent;

import g.a.a.a.k_2;

import java.util.List;

/**
 * On a successful response, adds the returned details to the
 * [BillingManager] list and posts that list as a [SkusEvent].
 */
public final class QueryPurchasesListener implements k_2 {

    public final BillingManager billing;

    public QueryPurchasesListener(BillingManager manager) {
        this.billing = manager;
    }

    @Override
    public final void a(g.a.a.a.f_2 result, List list) {
        BillingManager manager = this.billing;
        if (result.a == 0) {
            if (list != null) {
                // Appends without clearing, so each repeated query adds its details again. Failed
                // responses and null lists post nothing.
                manager.skuDetailsList.addAll(list);
                EventBus.INSTANCE.post(new SkusEvent(manager.skuDetailsList));
            }
        }
    }

}
