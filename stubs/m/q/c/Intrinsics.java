// Stands in for kotlin.jvm.internal.Intrinsics under the half-obfuscated name m.q.c.Intrinsics (short members from j_2).
package m.q.c;

public final class Intrinsics extends j_2 {
    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static String stringPlus(String self, Object other) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(self, other);
    }
}
