/*
 * Click handler for the search button. A non-empty query clears the previous results, then either
 * searches at once for premium users or shows an interstitial that is given a SearchLookupAction
 * to run the search.
 */
package app.ui.search;

import com.pridanix.app.ui.search.SearchActivity;
import android.view.View;

import app.ui.binding.SearchListBinding;
import com.pridanix.app.utils.Pref;

import ads.fox.FoxAds;

// Show interstitial ad before loading search results.
public final class SearchSubmitListener implements View.OnClickListener {
    public final SearchListBinding binding;
    public final SearchActivity activity;

    public SearchSubmitListener(SearchListBinding binding, SearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SearchListBinding binding = this.binding;
        SearchActivity activity = this.activity;
        String query = binding.searchView.getQuery().toString();
        // An empty query does nothing and leaves the current results in place.
        if (query.length() > 0) {
            activity.results.clear();
            if (!Pref.INSTANCE.isPremium()) {
                if (FoxAds.instance == null) {
                    FoxAds.instance = new FoxAds();
                }
                FoxAds adsManager = FoxAds.instance;
                adsManager.getInterstitialAd().showAd(activity, new SearchLookupAction(activity, query));
            } else {
                // The premium path calls the activity's instance search, while the deferred path
                // goes through the static SearchActivity.searchQuery.
                activity.search(query);
            }
        }
    }
}
