package app.ui.search;

import com.pridanix.app.ui.search.SearchActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.SearchListBinding;
import com.pridanix.app.utils.Pref;

import ads.fox.FoxAds;

/**
 * Pull-to-refresh reruns the current query from the first page; non-premium users go through an
 * interstitial and RefreshAction does the same work.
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
            // The shown results are replaced by the first page again.
            activity.results.clear();
            activity.queryType = SearchActivity.INITIAL_INDEX;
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
