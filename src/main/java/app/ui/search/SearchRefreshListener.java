package app.ui.search;

import androidx.appcompat.widget.SearchView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.SearchListBinding;
import com.pridanix.app.utils.Pref;

import ads.fox.FoxAds;

/**
 * Pull-to-refresh reruns the current query with the unchanged queryType; non-premium users go
 * through an interstitial and RefreshAction does the same work.
 */
public final class SearchRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SearchListBinding binding;
    public final SearchActivity activity;

    public SearchRefreshListener(SearchListBinding binding, SearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        SearchListBinding binding = this.binding;
        SearchActivity activity = this.activity;
        if (Pref.INSTANCE.isPremium()) {
            SearchView searchView = binding.searchView;
            // Submitting true also fires the SearchView's submit listener before search is called
            // directly.
            searchView.setQuery(searchView.getQuery(), true);
            SearchViewModel viewModel = (SearchViewModel) activity.viewModel;
            if (viewModel != null) {
                viewModel.search(binding.searchView.getQuery().toString(), activity.queryType);
            }
        } else {
            if (FoxAds.instance == null) {
                FoxAds.instance = new FoxAds();
            }
            FoxAds adsManager = FoxAds.instance;
            adsManager.getInterstitialAd().showAd(activity, new RefreshAction(binding, activity));
        }
    }
}
