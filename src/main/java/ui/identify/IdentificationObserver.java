/*
 * Opens ResultActivity for each identification response the view model publishes, passing the
 * response as the IDENTIFICATION_RESULT extra and starting the activity from the fragment.
 */
package ui.identify;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.pridanix.app.data.model.response.IdentificationResponse;
import com.pridanix.app.ui.result.ResultActivity;

public final class IdentificationObserver implements Observer<IdentificationResponse> {

  public final IdentifyFragment fragment;

  public IdentificationObserver(IdentifyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(IdentificationResponse identificationResponse) {
    IdentifyFragment fragment = this.fragment;
    Intent intent = new Intent(fragment.getActivity(),
    ResultActivity.class);
    intent.putExtra("IDENTIFICATION_RESULT",
            identificationResponse);
    fragment.startActivity(intent);
  }
}
