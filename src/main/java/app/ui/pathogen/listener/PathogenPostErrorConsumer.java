/*
 * Error callback for the pathogen request; it ignores the error object and has the view model show
 * a loading error, then close loading.
 */
package app.ui.pathogen.listener;

import io.reactivex.functions.Consumer;

public final class PathogenPostErrorConsumer implements Consumer {

    public final PathogenViewModel viewModel;

    public PathogenPostErrorConsumer(PathogenViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object object) {
        PathogenViewModel viewModel = this.viewModel;
        viewModel.showLoadingError();
        viewModel.closeLoading();
    }
}
