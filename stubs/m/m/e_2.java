// Stands in for kotlin.collections.CollectionsKt (obfuscated m.m.e_2): h = firstOrNull, m = listOf.
package m.m;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class e_2 {
    public static <T> T h(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> List<T> m(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
