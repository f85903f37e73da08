package app.ui.search;

import com.pridanix.app.ui.search.SearchActivity;

import androidx.lifecycle.Observer;

import app.ui.binding.SearchListBinding;

/**
 * Stops the pull-to-refresh spinner when loading ends, also after a failed search. The loading
 * dialog itself is shown by BaseActivity.
 */
public final class LoadingObserver implements Observer<Boolean> {
    public final SearchActivity activity;

    public LoadingObserver(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Boolean loading) {
        SearchListBinding binding = activity.binding;
        if (binding != null && !Boolean.TRUE.equals(loading)) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
