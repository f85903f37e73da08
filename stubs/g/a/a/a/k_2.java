// Stand-in for Play Billing's SkuDetailsResponseListener (obfuscated name): a = onSkuDetailsResponse.
package g.a.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface k_2 {
    void a(f_2 result, List<SkuDetails> skuDetails);
}
