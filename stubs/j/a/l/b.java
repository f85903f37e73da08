// Stands in for io.reactivex.functions.Consumer (obfuscated j.a.l.b); a(value) is accept(value).
package j.a.l;

import io.reactivex.functions.Consumer;

public interface b<T> extends Consumer<T> {
    void a(T value) throws Exception;

    @Override
    default void accept(T value) throws Exception {
        a(value);
    }
}
