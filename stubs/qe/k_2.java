// Stands in for kotlin.jvm.internal.MutablePropertyReference1Impl (obfuscated qe.k_2).
package qe;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public class k_2 extends MutablePropertyReference1Impl implements ue.f_2 {
    public k_2(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
