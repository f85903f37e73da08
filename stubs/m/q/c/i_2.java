// Stands in for kotlin.jvm.internal.FunctionReferenceImpl (obfuscated m.q.c.i_2); g_4 is the bound receiver.
package m.q.c;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class i_2 extends FunctionReferenceImpl {
    public final Object g_4;

    public i_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.g_4 = receiver;
    }
}
