/*
 * View model that holds two events: identificationResult, set by the success consumers, and
 * errorMessage, set by the success and error consumers.
 */
package app.ui.result.listener;

import app.base.BaseViewModel;
import com.pridanix.app.data.model.response.IdentificationResponse;
import app.viewmodel.SingleLiveEvent;

public final class ResultViewModel extends BaseViewModel {
    public final SingleLiveEvent<IdentificationResponse> identificationResult = new SingleLiveEvent<>();
    public final SingleLiveEvent<String> errorMessage = new SingleLiveEvent<>();
}
