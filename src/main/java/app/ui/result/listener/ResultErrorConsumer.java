/*
 * Error callback for a result request. It sets errorMessage to the throwable's message, which may
 * be null, closes loading and prints the stack trace.
 */
package app.ui.result.listener;

import io.reactivex.functions.Consumer;

public final class ResultErrorConsumer implements Consumer {

    public final ResultViewModel viewModel;

    public ResultErrorConsumer(ResultViewModel viewModel) {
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
