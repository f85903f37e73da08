// Stands in for androidx.recyclerview.widget.ListAdapter (obfuscated f.t.c.w).
package f.t.c;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

public abstract class w<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {
    protected w(c<T> config) {
        super(config.config);
    }
}
