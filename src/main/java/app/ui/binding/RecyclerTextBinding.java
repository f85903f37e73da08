/*
 * Holds a RelativeLayout screen's image, list and text views passed in by the caller; getRoot
 * returns that RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerTextBinding implements ViewBinding {
    public final TextView emptyText;
    public final RelativeLayout root;
    public final ImageView imageView;
    public final RecyclerView recyclerView;

    /**
     * layout is accepted but not stored; the other four arguments each go into the field of the
     * same name.
     */
    public RecyclerTextBinding(RelativeLayout root, LinearLayout layout, ImageView imageView, RecyclerView recyclerView, TextView emptyText) {
        this.root = root;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
