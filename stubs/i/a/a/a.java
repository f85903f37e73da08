// Stands in for Toasty (obfuscated i.a.a.a): c is the plain toast, b the error toast, a_4 the current typeface; both hand on to the Toasty stand-in.
package i.a.a;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.Toast;

import es.dmoral.toasty.Toasty;

public final class a {
    public static Typeface a_4 = Typeface.create("sans-serif-condensed", Typeface.NORMAL);

    public static Toast c(Context context, CharSequence message, int duration) {
        return Toasty.custom(context, message, null, 0, 0, duration, false, false);
    }

    public static Toast b(Context context, CharSequence message, int duration, boolean withIcon) {
        return Toasty.custom(context, message, null, 0, 0, duration, withIcon, true);
    }
}
