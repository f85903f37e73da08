// Stand-in for Play Billing's PurchasesResponseListener (obfuscated name): a = onQueryPurchasesResponse.
package g.a.a.a;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface h_2 {
    void a(f_2 result, List<Purchase> purchases);
}
