// Stands in for kotlin.jvm.functions.Function0 (obfuscated m.q.b.a); c() is invoke().
package m.q.b;

import kotlin.jvm.functions.Function0;

public interface a<R> extends Function0<R> {
    R c();

    @Override
    default R invoke() {
        return c();
    }
}
