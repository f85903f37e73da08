/*
 * Zero-argument Kotlin function that calls openCamera on the fragment and returns Unit;
 * DiseaseModeClickListener passes it to the interstitial ad manager.
 */
package ui.identify;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenCameraAction extends Lambda implements Function0 {

  public final IdentifyFragment fragment;

  public OpenCameraAction(IdentifyFragment fragment) {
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
