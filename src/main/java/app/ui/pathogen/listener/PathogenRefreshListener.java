/*
 * Pull-to-refresh handler for the pathogen screen; it stops the swipe spinner and sends the
 * activity's stored name and scientific name through its view model again.
 */
package app.ui.pathogen.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.SwipeListBinding;
import com.pridanix.app.ui.pathogen.PathogenActivity;

public final class PathogenRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final SwipeListBinding binding;

    public final PathogenActivity activity;

    public PathogenRefreshListener(SwipeListBinding binding, PathogenActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        SwipeListBinding binding = this.binding;
        PathogenActivity activity = this.activity;
        // The spinner is cleared at once because postPathogen shows the view model's own loading
        // state instead.
        binding.swipeRefresh.setRefreshing(false);
        PathogenViewModel viewModel = (PathogenViewModel) activity.viewModel;
        // With no view model on the activity yet, a refresh only hides the spinner.
        if (viewModel != null) {
            viewModel.postPathogen(activity.pathogenName, activity.scientificName);
        }
    }
}
