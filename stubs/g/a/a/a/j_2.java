// Stand-in for Play Billing's SkuDetailsParams (obfuscated name): a = SKU type, b = SKU ids.
package g.a.a.a;

import java.util.List;

public class j_2 {
    public String a;
    public List<String> b;
}
