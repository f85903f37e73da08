// Stand-in for Play Billing's SkuDetails, with the member names the code uses: a = price, b = price in micros, c = SKU id, d = type, e = package name.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    /** The original JSON. */
    public final String a;
    public final JSONObject b;

    public SkuDetails(String json) throws JSONException {
        a = json;
        b = new JSONObject(json);
    }

    public String a() {
        return b.optString("price");
    }

    public long b() {
        return b.optLong("price_amount_micros");
    }

    public String c() {
        return b.optString("productId");
    }

    public String d() {
        return b.optString("type");
    }

    public String e() {
        return b.optString("packageName");
    }
}
