/*
 * Holds the two result streams the identify screen observes: identificationResult, observed by
 * IdentificationObserver, and diseaseResult, set by DiseaseSuccessConsumer and observed by
 * DiseaseObserver.
 */
package ui.identify;

import app.base.BaseViewModel;
import com.pridanix.app.data.model.response.DiseaseResponse;
import com.pridanix.app.data.model.response.IdentificationResponse;
import app.viewmodel.SingleLiveEvent;

public final class IdentifyViewModel extends BaseViewModel {

  public final SingleLiveEvent<IdentificationResponse> identificationResult;

  public final SingleLiveEvent<DiseaseResponse> diseaseResult;

  public IdentifyViewModel() {
    this.identificationResult = new SingleLiveEvent();
    this.diseaseResult = new SingleLiveEvent();
  }
}
