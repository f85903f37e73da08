/*
 * Observer that resets the search screen whenever its observed value changes; the value itself is
 * ignored.
 */
package app.ui.search;

import com.pridanix.app.ui.search.SearchActivity;
import androidx.lifecycle.Observer;

import app.ui.binding.SearchListBinding;

public final class QueryObserver implements Observer {
    public final SearchActivity activity;

    public QueryObserver(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        SearchActivity activity = this.activity;
        SearchListBinding binding = activity.binding;
        // With no binding nothing happens. Otherwise the keyboard is hidden, the refresh spinner
        // stops and pull-to-refresh is enabled again.
        if (binding != null) {
            activity.hideKeyboard(true);
            binding.swipeRefresh.setRefreshing(false);
            binding.swipeRefresh.setEnabled(true);
        }
    }
}
