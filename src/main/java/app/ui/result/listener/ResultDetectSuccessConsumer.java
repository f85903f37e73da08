/*
 * Success callback for a detect request. It closes loading first, then picks exactly one event to
 * set: errorMessage with a fixed text when there is no data, or identificationResult with the
 * whole response.
 */
package app.ui.result.listener;

import com.pridanix.app.data.model.response.IdentificationResponse;
import app.viewmodel.SingleLiveEvent;

import io.reactivex.functions.Consumer;

public final class ResultDetectSuccessConsumer implements Consumer {

    public final ResultViewModel viewModel;

    public ResultDetectSuccessConsumer(ResultViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object object) {
        ResultViewModel viewModel = this.viewModel;
        IdentificationResponse response = (IdentificationResponse) object;
        viewModel.closeLoading();
        SingleLiveEvent event;
        Object value;
        // For example, a response whose data is null sends the fixed text to errorMessage and
        // never touches identificationResult.
        if ((response == null ? null : response.getDataResponse()) == null) {
            event = viewModel.errorMessage;
            value = "Detect result is empty";
        } else {
            event = viewModel.identificationResult;
            value = response;
        }
        event.setValue(value);
    }
}
