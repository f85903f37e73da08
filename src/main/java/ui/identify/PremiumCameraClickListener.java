/*
 * Click handler for sectionOne: non-premium users are sent to SubscriptionActivity, and premium
 * users get the camera through the fragment's shared launcher with ACTION_KEY 2. No ad is shown on
 * this path.
 */
package ui.identify;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.pridanix.app.ui.camera.CameraActivity;
import com.pridanix.app.ui.inapp.SubscriptionActivity;
import com.pridanix.app.utils.Pref;

public final class PremiumCameraClickListener implements android.view.View.OnClickListener {

  public final IdentifyFragment fragment;

  public PremiumCameraClickListener(IdentifyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View it) {
    IdentifyFragment fragment = this.fragment;
    if (!Pref.INSTANCE.isPremium2()) {
      fragment.startActivity(new Intent(fragment.getContext(),
      SubscriptionActivity.class));
    } else {
      ActivityResultLauncher<Intent> launcher = fragment.cameraLauncher;
      Intent cameraIntent = new Intent(fragment.getActivity(),
      CameraActivity.class);
      // Value 2 differs from the 1 that openCamera sends, so a result carrying it back takes the
      // disease upload branch in CameraResultCallback.
      cameraIntent.putExtra("com.pridanix.app.ui.camera.ACTION_KEY", 2);
      launcher.launch(cameraIntent, null);
    }
  }
}
