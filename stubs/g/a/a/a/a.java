// Stand-in for Play Billing's AcknowledgePurchaseParams (obfuscated name): a = purchase token.
package g.a.a.a;

public class a {
    public String a;
}
