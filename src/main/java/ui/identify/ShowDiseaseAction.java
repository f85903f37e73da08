/*
 * Zero-argument Kotlin function that holds one disease response and, when invoked, opens the
 * disease result screen for it through openDiseaseResult, then returns Unit. DiseaseObserver hands
 * it to the interstitial ad manager for non-premium users.
 */
package ui.identify;

import com.pridanix.app.data.model.response.DiseaseResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowDiseaseAction extends Lambda implements Function0 {

  public final IdentifyFragment fragment;

  public final DiseaseResponse response;

  public ShowDiseaseAction(IdentifyFragment fragment, DiseaseResponse response) {
    super(0);
    this.fragment = fragment;
    this.response = response;
  }

  @Override
  public Object invoke() {
    IdentifyFragment fragment = this.fragment;
    DiseaseResponse it = this.response;

    fragment.openDiseaseResult(it);
    return Unit.INSTANCE;
  }
}
