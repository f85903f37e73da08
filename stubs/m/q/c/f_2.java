// Stands in for kotlin.jvm.internal.DefaultConstructorMarker (obfuscated m.q.c.f_2).
package m.q.c;

public final class f_2 {
    private f_2() {
    }
}
