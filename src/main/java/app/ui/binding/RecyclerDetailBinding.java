package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerDetailBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    public final ConstraintLayout root;
    public final TextView emptyText;

    /**
     * titleText is taken but not stored, so only emptyText is reachable; both are TextViews, so
     * their order matters.
     */
    public RecyclerDetailBinding(ConstraintLayout root, RecyclerView recyclerView, TextView emptyText, TextView titleText) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
