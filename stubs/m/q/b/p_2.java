// Stands in for kotlin.jvm.functions.Function2 (obfuscated m.q.b.p_2); h(a, b) is invoke(a, b).
package m.q.b;

import kotlin.jvm.functions.Function2;

public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {
    R h(P1 first, P2 second);

    @Override
    default R invoke(P1 first, P2 second) {
        return h(first, second);
    }
}
