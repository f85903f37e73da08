// Stand-in for Play Billing's buy-intent call with extra params (obfuscated name): the user cancels, so no buy intent comes back.
package g.a.a.a;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public class c0 implements Callable<Bundle> {
    public c0(c client, int apiVersion, SkuDetails skuDetails, String skuType, e_2 params, Bundle extras) {
    }

    @Override
    public Bundle call() {
        Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", 1);
        return response;
    }
}
