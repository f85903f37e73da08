/*
 * Click handler for sectionThree. It sets the plant-detect preference to false and opens the
 * camera through openCamera with ACTION_KEY 1. Premium users get the camera at once; others go
 * through the shared interstitial ad, with RetryCameraAction as the callback, which also calls
 * openCamera.
 */
package ui.identify;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import ads.fox.FoxAds;
import app.ads.loader.InterstitialAdManager;
import com.pridanix.app.utils.Pref;

public final class PlantModeClickListener implements android.view.View.OnClickListener {

  public final IdentifyFragment fragment;

  public PlantModeClickListener(IdentifyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View it) {
    IdentifyFragment fragment = this.fragment;
    Pref.INSTANCE.setPlantDetect(false);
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
      RetryCameraAction(fragment));
    }
  }
}
