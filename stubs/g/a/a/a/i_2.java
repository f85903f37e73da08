// Stand-in for Play Billing's PurchasesUpdatedListener (obfuscated name): a = onPurchasesUpdated.
package g.a.a.a;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface i_2 {
    void a(f_2 result, List<Purchase> purchases);
}
