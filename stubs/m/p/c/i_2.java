// Stands in for kotlin.jvm.internal.Intrinsics under a second obfuscated name, m.p.c.i_2.
package m.p.c;

import kotlin.jvm.internal.Intrinsics;

public final class i_2 {
    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
