/*
 * Holds the search screen's views passed in by the caller, with no inflate of its own. Each stored
 * view is reachable under two names: the generic field and one named like a layout id. getRoot
 * returns the ConstraintLayout typed as such.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class SearchListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout container;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final RecyclerView recyclerView;
    public final SearchView searchView;
    public final FrameLayout secondContainer;
    public final RecyclerView secondRecyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    // The same views under their layout ids, as the callers name them.
    public final FrameLayout adsBanner;
    public final FrameLayout flEmptyView;
    public final ImageView imgBack;
    public final ImageView imgSearch;
    public final RecyclerView rvPlants;
    public final RecyclerView rvQueries;
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * secondLayout, relativeLayout and searchHint are accepted but not stored. Each of these pairs
     * holds one view: container/adsBanner, secondContainer/flEmptyView, imageOne/imgBack,
     * imageTwo/imgSearch, recyclerView/rvPlants, secondRecyclerView/rvQueries and
     * swipeRefresh/swipeRefreshLayout. searchView has no second name.
     */
    public SearchListBinding(ConstraintLayout root, FrameLayout container, ConstraintLayout secondLayout, FrameLayout secondContainer, ImageView imageOne, ImageView imageTwo, RelativeLayout relativeLayout, RecyclerView recyclerView, RecyclerView secondRecyclerView, SearchView searchView, SwipeRefreshLayout swipeRefresh, TextView searchHint) {
        this.root = root;
        this.container = container;
        this.secondContainer = secondContainer;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.searchView = searchView;
        this.swipeRefresh = swipeRefresh;
        this.adsBanner = container;
        this.flEmptyView = secondContainer;
        this.imgBack = imageOne;
        this.imgSearch = imageTwo;
        this.rvPlants = recyclerView;
        this.rvQueries = secondRecyclerView;
        this.swipeRefreshLayout = swipeRefresh;
    }

    /**
     * Narrows the return type from View to ConstraintLayout, so callers get ConstraintLayout
     * methods without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
