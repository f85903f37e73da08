// Stands in for kotlin.jvm.functions.Function1 (obfuscated m.q.b.l_2).
package m.q.b;

import kotlin.jvm.functions.Function1;

public interface l_2<P1, R> extends Function1<P1, R> {
}
