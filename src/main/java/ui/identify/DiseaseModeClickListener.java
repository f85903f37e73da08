/*
 * Click handler for sectionTwo. It sets the plant-detect preference to true and opens the camera
 * through openCamera, which sends ACTION_KEY 1. Premium users get the camera directly; others
 * first go through the shared interstitial ad, with OpenCameraAction as the callback that opens
 * the camera.
 */
package ui.identify;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import ads.fox.FoxAds;
import app.ads.loader.InterstitialAdManager;
import com.pridanix.app.utils.Pref;

public final class DiseaseModeClickListener implements android.view.View.OnClickListener {

  public final IdentifyFragment fragment;

  public DiseaseModeClickListener(IdentifyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View it) {
    IdentifyFragment fragment = this.fragment;
    Pref.INSTANCE.setPlantDetect(true);
    if (Pref.INSTANCE.isPremium2()) {
      fragment.openCamera();
    } else {
      // the shared ads instance is created on first use
      if (FoxAds.instance == null) {
        FoxAds.instance = new FoxAds();
      }
      FoxAds foxAds = FoxAds.instance;
      InterstitialAdManager interstitialAd = foxAds.getInterstitialAd();
      FragmentActivity activity = fragment.requireActivity();
      interstitialAd.showAd(activity, new
      OpenCameraAction(fragment));
    }
  }
}
