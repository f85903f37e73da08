/*
 * Success handler for the disease upload: it closes loading first, then sets the response on
 * diseaseResult, which DiseaseObserver in the fragment picks up.
 */
package ui.identify;

import com.pridanix.app.data.model.response.DiseaseResponse;

import io.reactivex.functions.Consumer;

public final class DiseaseSuccessConsumer implements Consumer<DiseaseResponse> {

  public final IdentifyViewModel viewModel;

  public DiseaseSuccessConsumer(IdentifyViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void accept(DiseaseResponse response) {
    IdentifyViewModel viewModel = this.viewModel;
    viewModel.closeLoading();
    viewModel.diseaseResult.setValue(response);
  }
}
