/*
 * Error handler for the disease upload: on any failure it closes the loading indicator first and
 * then shows the loading error on the view model.
 */
package ui.identify;

import app.base.BaseViewModel;

import io.reactivex.functions.Consumer;

public final class DiseaseErrorConsumer implements Consumer<Throwable> {

  public final IdentifyViewModel viewModel;

  public DiseaseErrorConsumer(IdentifyViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void accept(Throwable throwable) {
    BaseViewModel viewModel = this.viewModel;
    viewModel.closeLoading();
    viewModel.showLoadingError();
  }
}
