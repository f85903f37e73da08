package app.ui.search;

import com.pridanix.app.ui.search.SearchActivity;

import androidx.lifecycle.Observer;

import ads.fox.AdsViewKt;
import ads.fox.FoxAds;
import app.base.ViewUtils;
import app.ui.binding.SearchListBinding;
import com.pridanix.app.data.model.response.IdentificationDetailResponse;
import com.pridanix.app.utils.Pref;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * Shows a page of results: it is added to the results already shown, the results list replaces the
 * query list, and searchActive tells the scroll listener whether to ask for the next page. Users
 * without premium get native ads between the results, as in the garden list.
 */
public final class SearchResultsObserver implements Observer<Pair<List<IdentificationDetailResponse>, Boolean>> {
    public final SearchActivity activity;
    public final QueryObserver queryObserver;

    public SearchResultsObserver(SearchActivity activity) {
        this.activity = activity;
        this.queryObserver = new QueryObserver(activity);
    }

    @Override
    public final void onChanged(Pair<List<IdentificationDetailResponse>, Boolean> page) {
        SearchListBinding binding = activity.binding;
        if (binding == null) {
            return;
        }
        // Hides the keyboard, stops the spinner and turns pull-to-refresh on.
        queryObserver.onChanged(page);
        activity.results.addAll(page.getFirst());
        activity.searchActive = page.getSecond();
        ViewUtils.hideView(binding.rvQueries);
        ViewUtils.visible(binding.rvPlants);
        if (activity.results.isEmpty()) {
            ViewUtils.visible(binding.flEmptyView);
        } else {
            ViewUtils.hideView(binding.flEmptyView);
        }
        List<Object> items = new ArrayList<Object>(activity.results);
        if (!Pref.INSTANCE.isPremium2()) {
            if (FoxAds.instance == null) {
                FoxAds.instance = new FoxAds();
            }
            items = AdsViewKt.interleaveNativeAds$default(items, FoxAds.instance.getNativeAd().adsState.getValue(), 0, 2);
        }
        activity.getResultAdapter().differ.submitList(items);
    }
}
