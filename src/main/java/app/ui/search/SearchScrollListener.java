/*
 * Scroll listener that loads further search pages. When a search is active and the list cannot
 * scroll further down, it asks the view model for the next page of the current query text.
 */
package app.ui.search;

import com.pridanix.app.ui.search.SearchActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SearchListBinding;

public final class SearchScrollListener extends RecyclerView.OnScrollListener {
    public final SearchActivity activity;

    public SearchScrollListener(SearchActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Request the next page once the list can no longer scroll down.
        if (activity.searchActive && !recyclerView.canScrollVertically(1)) {
            SearchActivity activity = this.activity;
            SearchViewModel viewModel = activity.viewModel;
            if (viewModel != null) {
                SearchListBinding binding = activity.binding;
                CharSequence query = null;
                if (binding != null) {
                    SearchView searchView = binding.searchView;
                    if (searchView != null) {
                        query = searchView.getQuery();
                    }
                }
                // queryType is incremented before the call, so a screen on page index 0 requests
                // page 1. Every scroll callback while still at the bottom increments it again. If
                // the binding or search view is null, String.valueOf turns the null query into the
                // text "null".
                viewModel.search(String.valueOf(query), ++this.activity.queryType);
            }
        }
    }
}
