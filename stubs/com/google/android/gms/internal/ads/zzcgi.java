// Stand-in for the Google Mobile Ads internal that computes an anchored adaptive banner size.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

public class zzcgi {
    /** The banner keeps the given width in dp and the given minimum height. */
    public static AdSize zzc(Context context, int widthDp, int minHeightDp, int flags) {
        return new AdSize(widthDp, minHeightDp);
    }
}
