// Stand-in for Play Billing's BillingClient (obfuscated name): a = queryPurchasesAsync, b = querySkuDetailsAsync, c = startConnection.
package g.a.a.a;

public abstract class b {
    public abstract void a(String skuType, h_2 listener);

    public abstract void b(j_2 params, k_2 listener);

    public abstract void c(d listener);

    public abstract int getConnectionState();
}
