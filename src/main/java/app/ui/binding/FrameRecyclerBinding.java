/*
 * Holds a list screen's views passed in by the caller, with no inflate of its own; getRoot returns
 * the outer ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FrameRecyclerBinding implements ViewBinding {
    public final FrameLayout container;
    public final ConstraintLayout root;
    public final FrameLayout secondContainer;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    // The same views under their layout ids, as the callers name them.
    public final FrameLayout flEmptyView;
    public final RecyclerView rvPlants;

    /**
     * layout is accepted but not kept. secondContainer also fills flEmptyView and recyclerView
     * also fills rvPlants, so each pair names one view and a change made through either name shows
     * in both.
     */
    public FrameRecyclerBinding(ConstraintLayout root, FrameLayout container, ConstraintLayout layout, FrameLayout secondContainer, RecyclerView recyclerView, Toolbar toolbar) {
        this.root = root;
        this.container = container;
        this.secondContainer = secondContainer;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.flEmptyView = secondContainer;
        this.rvPlants = recyclerView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
