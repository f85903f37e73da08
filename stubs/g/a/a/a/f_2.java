// Stand-in for Play Billing's BillingResult (obfuscated name): a = response code.
package g.a.a.a;

public class f_2 {
    public int a;
}
