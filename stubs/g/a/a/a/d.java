// Stand-in for Play Billing's BillingClientStateListener (obfuscated name): b = onBillingSetupFinished, c = onBillingServiceDisconnected.
package g.a.a.a;

public interface d {
    void b(f_2 result);

    void c();
}
