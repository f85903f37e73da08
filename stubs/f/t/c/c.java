// Stands in for androidx.recyclerview.widget.AsyncDifferConfig (obfuscated f.t.c.c, a final class, so held) and its
// Builder (c.a: field a = the background thread executor, a() = build()).
package f.t.c;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;

import java.util.concurrent.Executor;

public final class c<T> {
    final AsyncDifferConfig<T> config;

    c(AsyncDifferConfig<T> config) {
        this.config = config;
    }

    public static final class a<T> {
        public Executor a;
        private final DiffUtil.ItemCallback<T> diffCallback;

        public a(DiffUtil.ItemCallback<T> diffCallback) {
            this.diffCallback = diffCallback;
        }

        public c<T> a() {
            return new c<>(new AsyncDifferConfig.Builder<>(diffCallback).setBackgroundThreadExecutor(a).build());
        }
    }
}
