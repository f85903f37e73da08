// Stand-in for Play Billing's plain buy-intent call (obfuscated name): the user cancels, so no buy intent comes back.
package g.a.a.a;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public class w implements Callable<Bundle> {
    public w(c client, SkuDetails skuDetails, String skuType) {
    }

    @Override
    public Bundle call() {
        Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", 1);
        return response;
    }
}
