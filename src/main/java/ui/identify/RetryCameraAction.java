/*
 * Zero-argument Kotlin function that calls openCamera on the fragment and returns Unit;
 * PlantModeClickListener passes it to the interstitial ad manager as its callback.
 */
package ui.identify;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryCameraAction extends Lambda implements Function0 {

  public final IdentifyFragment fragment;

  public RetryCameraAction(IdentifyFragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public Object invoke() {
    IdentifyFragment fragment = this.fragment;
    fragment.openCamera();
    return Unit.INSTANCE;
  }
}
