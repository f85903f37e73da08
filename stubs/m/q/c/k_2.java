// Stands in for kotlin.jvm.internal.Lambda (obfuscated m.q.c.k_2).
package m.q.c;

import kotlin.jvm.internal.Lambda;

public abstract class k_2<R> extends Lambda<R> {
    public k_2(int arity) {
        super(arity);
    }
}
