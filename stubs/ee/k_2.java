// Stands in for kotlin.collections.CollectionsKt under the obfuscated name ee.k_2; M = listOf(vararg).
package ee;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class k_2 {
    private k_2() {
    }

    public static <T> List<T> M(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
