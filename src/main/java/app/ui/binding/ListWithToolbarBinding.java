package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListWithToolbarBinding implements ViewBinding {
    public final FrameLayout container;
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    /**
     * The layout argument is accepted but not stored. getRoot returns root, so the outer
     * ConstraintLayout must come first in the call.
     */
    public ListWithToolbarBinding(ConstraintLayout root, FrameLayout container, ConstraintLayout layout, ImageView backButton, RecyclerView recyclerView, Toolbar toolbar) {
        this.root = root;
        this.container = container;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
