// Stands in for androidx.lifecycle.Observer (obfuscated f.q.t); a(value) is onChanged(value).
package f.q;

import androidx.lifecycle.Observer;

public interface t<T> extends Observer<T> {
    void a(T value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
