package app.ui.search;

import androidx.appcompat.widget.SearchView;

import app.ui.binding.SearchListBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Deferred refresh run through the interstitial: resubmits the current text, then searches again
 * with the unchanged queryType if the view model exists.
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
        SearchView searchView = binding.searchView;
        searchView.setQuery(searchView.getQuery(), true);
        SearchViewModel viewModel = (SearchViewModel) activity.viewModel;
        if (viewModel != null) {
            viewModel.search(binding.searchView.getQuery().toString(), activity.queryType);
        }
        return Unit.INSTANCE;
    }
}
