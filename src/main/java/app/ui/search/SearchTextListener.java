/*
 * Query listener for the search view. Clearing the text switches the screen back to the saved
 * query list. Submitting a non-empty query clears old results and runs the search, behind an
 * interstitial for non-premium users.
 */
package app.ui.search;

import com.pridanix.app.ui.search.SearchActivity;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ViewUtils;
import app.ui.binding.SearchListBinding;
import com.pridanix.app.utils.Pref;

import ads.fox.FoxAds;

public final class SearchTextListener implements SearchView.OnQueryTextListener {
    public final SearchActivity activity;

    public SearchTextListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextChange(String text) {
        // A null text is reported as not handled; any non-empty text is accepted without changing
        // the views.
        if (text == null) {
            return false;
        }
        SearchActivity activity = this.activity;
        // Empty text shows the query list and hides the result list and the empty view. It also
        // stops and disables pull-to-refresh, so a blank query cannot be refreshed.
        if (text.length() == 0) {
            SearchListBinding binding = activity.binding;
            if (binding != null) {
                RecyclerView rvQueries = binding.rvQueries;
                ViewUtils.show(rvQueries);
                RecyclerView rvPlants = binding.rvPlants;
                ViewUtils.hide(rvPlants);
                FrameLayout flEmptyView = binding.flEmptyView;
                ViewUtils.hide(flEmptyView);
                binding.swipeRefresh.setRefreshing(false);
                binding.swipeRefresh.setEnabled(false);
            }
        }
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        if (query != null) {
            SearchActivity activity = this.activity;
            if (query.length() > 0) {
                activity.results.clear();
                // Premium users search through the static SearchActivity.searchQuery. The
                // interstitial path uses SubmitAction, which calls the activity's instance search.
                if (Pref.INSTANCE.isPremium()) {
                    SearchActivity.searchQuery(activity, query);
                } else {
                    if (FoxAds.instance == null) {
                        FoxAds.instance = new FoxAds();
                    }
                    FoxAds adsManager = FoxAds.instance;
                    adsManager.getInterstitialAd().showAd(activity, new SubmitAction(activity, query));
                }
            }
        }
        // Returning false, even after a search starts, lets the SearchView go on with its default
        // submit handling.
        return false;
    }
}
