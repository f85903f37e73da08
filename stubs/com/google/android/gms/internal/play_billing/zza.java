// Stand-in for Play Billing's internal helper (BillingHelper): logging and reading the response bundle.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

import g.a.a.a.e_2;

public class zza {
    public static void zzj(String tag, String message) {
        Log.v(tag, message);
    }

    public static void zzk(String tag, String message) {
        Log.w(tag, message);
    }

    /** The extras bundle of a buy intent. */
    public static Bundle zze(e_2 params, boolean acknowledgeSupported, boolean pendingPurchases, String version) {
        Bundle extras = new Bundle();
        extras.putString("playBillingLibraryVersion", version);
        return extras;
    }

    /** The response code in a bundle; 6 (error) when there is no bundle. */
    public static int zza(Bundle bundle, String tag) {
        return bundle == null ? 6 : bundle.getInt("RESPONSE_CODE", 0);
    }

    /** The debug message in a bundle. */
    public static String zzh(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }
}
