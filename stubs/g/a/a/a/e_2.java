// Stand-in for Play Billing's BillingFlowParams (obfuscated name), filled in field by field by the code.
package g.a.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

public class e_2 {
    public boolean a;
    public String b;
    public String c;
    public String d;
    public int e;
    public ArrayList<SkuDetails> f;
    public boolean g;
}
