/*
 * Observer that shows identification results on the result screen. A non-empty result list makes
 * the recycler visible and hides the empty view; an empty list, a null response or missing data
 * shows the empty view. For non-premium users, ads are mixed into the list before it goes to the
 * adapter's differ. Nothing is drawn while the activity's binding is null.
 */
package app.ui.result.listener;

import android.widget.FrameLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import ads.fox.AdsViewKt;
import ads.fox.FoxAds;
import app.base.ViewUtils;
import com.pridanix.app.data.model.response.DataResponse;
import com.pridanix.app.data.model.response.IdentificationResponse;
import app.ui.binding.FrameRecyclerBinding;
import app.ui.image.pager.IdentificationAdapter;
import com.pridanix.app.ui.result.ResultActivity;
import com.pridanix.app.utils.Pref;

import java.util.List;

public final class ResultResponseObserver implements Observer {

    public final ResultActivity activity;

    public ResultResponseObserver(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object object) {
        ResultActivity activity = this.activity;
        IdentificationResponse response = (IdentificationResponse) object;
        // Stays null unless the response carries data; the last block uses it to decide whether
        // the empty view still has to be shown.
        DataResponse shownResponse = null;
        if (response != null) {
            DataResponse dataResponse = response.getDataResponse();
            if (dataResponse != null) {
                List results = dataResponse.getResults();
                FrameRecyclerBinding binding = activity.binding;
                // A null binding skips every view update, but shownResponse is still set below, so
                // the fallback block is skipped as well.
                if (binding != null) {
                    if (!results.isEmpty()) {
                        RecyclerView rvPlants = binding.rvPlants;
                        ViewUtils.visible(rvPlants);
                        FrameLayout flEmptyView = binding.flEmptyView;
                        ViewUtils.gone(flEmptyView);
                        // Premium users get the plain results; for other users the list is
                        // replaced by the interleave helper's output, built from the current value
                        // of the native-ad state.
                        if (!Pref.Companion.isPremium()) {
                            if (FoxAds.instance == null) {
                                FoxAds.instance = new FoxAds();
                            }
                            FoxAds foxAds = FoxAds.instance;
                            // Mix native ads into the result list for non-premium users
                            results = AdsViewKt.interleaveNativeAds$default(results, foxAds.getNativeAd().adsState.getValue(), 0, 2);
                        }
                        IdentificationAdapter adapter = activity.adapter;
                        adapter.differ.submitList(results);
                    } else {
                        RecyclerView rvPlants = binding.rvPlants;
                        ViewUtils.gone(rvPlants);
                        FrameLayout flEmptyView = binding.flEmptyView;
                        ViewUtils.visible(flEmptyView);
                    }
                }
                // Set whenever data exists, even with an empty list, because the empty-list branch
                // above has already shown the empty view.
                shownResponse = dataResponse;
            }
        }
        // No data at all: show the empty view
        if (shownResponse == null) {
            // Reached only for a null response or one with null data; for example, a null response
            // leaves shownResponse null and shows the empty view.
            FrameRecyclerBinding binding = activity.binding;
            if (binding != null) {
                RecyclerView rvPlants = binding.rvPlants;
                ViewUtils.gone(rvPlants);
                FrameLayout flEmptyView = binding.flEmptyView;
                ViewUtils.visible(flEmptyView);
            }
        }
    }
}
