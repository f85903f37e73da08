// Stand-in for Play Billing's table of fixed BillingResults (obfuscated name).
package g.a.a.a;

public class q_2 {
    /** Acknowledge not supported (old API). */
    public static final f_2 b = result(-2);
    /** Extra buy-intent params not supported. */
    public static final f_2 g = result(-2);
    /** Offer-id tokens not supported. */
    public static final f_2 h = result(-2);
    /** Invalid purchase token. */
    public static final f_2 i = result(5);
    public static final f_2 k = result(0);
    /** Service disconnected. */
    public static final f_2 l = result(-1);
    /** Service timeout. */
    public static final f_2 m = result(-3);
    /** Subscriptions not supported. */
    public static final f_2 n = result(-2);
    /** Multi-item purchases not supported. */
    public static final f_2 o = result(-2);

    private static f_2 result(int code) {
        f_2 result = new f_2();
        result.a = code;
        return result;
    }
}
