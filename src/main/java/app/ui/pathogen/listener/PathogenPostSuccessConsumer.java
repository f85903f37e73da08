/*
 * Success callback for the pathogen request. It hides loading, then either publishes the first
 * result to the view model's pathogen event or, when the result list is empty, shows a loading
 * error.
 */
package app.ui.pathogen.listener;

import com.pridanix.app.data.model.NewPathogen;
import com.pridanix.app.data.model.response.PathogenResponse;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class PathogenPostSuccessConsumer implements Consumer {

    public final PathogenViewModel viewModel;

    public PathogenPostSuccessConsumer(PathogenViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object object) {
        PathogenViewModel viewModel = this.viewModel;
        PathogenResponse response = (PathogenResponse) object;
        viewModel.closeLoading();
        if (!response.getData().getResults().isEmpty()) {
            List results = response.getData().getResults();
            // Only the first match is published; for example, three results publish results.get(0)
            // and drop the other two.
            viewModel.pathogen.setValue(results.isEmpty() ? null : (NewPathogen) results.get(0));
        } else {
            viewModel.showLoadingError();
        }
    }
}
