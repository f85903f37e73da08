package app.ui.search;

import com.pridanix.app.ui.search.SearchActivity;
import app.ui.binding.SearchListBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Deferred refresh run through the interstitial: clears the results, then searches the current text
 * again from the first page if the view model exists.
 */
public final class RefreshAction extends Lambda implements Function0 {
    public final SearchListBinding binding;
    public final SearchActivity activity;

    public RefreshAction(SearchListBinding binding, SearchActivity activity) {
        super(0);
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        activity.results.clear();
        activity.queryType = SearchActivity.INITIAL_INDEX;
        SearchViewModel viewModel = activity.viewModel;
        if (viewModel != null) {
            viewModel.search(binding.searchView.getQuery().toString(), activity.queryType);
        }
        return Unit.INSTANCE;
    }
}
