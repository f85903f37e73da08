// Stands in for Kotlin standard library functions merged under the obfuscated name app.base.l_2:
// i0 = kotlin.ResultKt.throwOnFailure, U = kotlin.ranges.RangesKt.random(range, random).
package app.base;

import kotlin.ResultKt;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class l_2 {
    private l_2() {
    }

    public static void i0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static int U(Random random, IntRange range) {
        return RangesKt.random(range, random);
    }
}
