// Stands in for kotlin.Unit (obfuscated m.k_2); a is Unit.INSTANCE.
package m;

import kotlin.Unit;

public final class k_2 {
    public static final Unit a = Unit.INSTANCE;

    private k_2() {
    }
}
