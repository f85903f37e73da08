/*
 * RxJava error consumer for searches. It stops the loading state, publishes the Throwable through
 * the view model's error field and prints the stack trace.
 */
package app.ui.search;

import app.base.BaseViewModel;

import io.reactivex.functions.Consumer;

public final class SearchErrorHandler implements Consumer {
    public final SearchViewModel viewModel;

    public SearchErrorHandler(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) {
        BaseViewModel viewModel = this.viewModel;
        Throwable t = (Throwable) o;
        viewModel.hideLoading();
        viewModel.error.setValue(t);
        t.printStackTrace();
    }
}
