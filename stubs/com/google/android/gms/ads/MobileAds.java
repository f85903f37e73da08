// Stand-in for Google Mobile Ads' MobileAds: there is nothing to set up for the placeholder ads.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}
