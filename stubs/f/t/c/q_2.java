// Stands in for androidx.recyclerview.widget.DiffUtil (obfuscated f.t.c.q_2) for its ItemCallback (q_2.d):
// a = areContentsTheSame, b = areItemsTheSame.
package f.t.c;

import androidx.recyclerview.widget.DiffUtil;

public final class q_2 {
    private q_2() {
    }

    public abstract static class d<T> extends DiffUtil.ItemCallback<T> {
        public abstract boolean a(T oldItem, T newItem);

        public abstract boolean b(T oldItem, T newItem);

        @Override
        public boolean areContentsTheSame(T oldItem, T newItem) {
            return a(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(T oldItem, T newItem) {
            return b(oldItem, newItem);
        }
    }
}
