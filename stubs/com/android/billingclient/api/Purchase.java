// Stand-in for Play Billing's Purchase: c = the purchase JSON, which the code reads directly.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public final JSONObject c;

    public Purchase(String json, String signature) throws JSONException {
        c = new JSONObject(json);
    }
}
