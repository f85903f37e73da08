// Stand-in for Google Mobile Ads' AdActivity; the placeholder ads show in a dialog, so it is never started.
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
}
