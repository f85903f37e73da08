/*
 * Error callback for a detect request. It posts the throwable's message to errorMessage, which can
 * be null when the throwable has none, hides loading, and prints the stack trace.
 */
package app.ui.result.listener;

import io.reactivex.functions.Consumer;

public final class ResultDetectErrorConsumer implements Consumer {

    public final ResultViewModel viewModel;

    public ResultDetectErrorConsumer(ResultViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object object) {
        ResultViewModel viewModel = this.viewModel;
        Throwable e = (Throwable) object;
        viewModel.errorMessage.setValue(e.getMessage());
        viewModel.closeLoading();
        e.printStackTrace();
    }
}
