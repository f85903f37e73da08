/*
 * Reacts to each disease response the view model publishes, either by opening the disease result
 * screen or by showing a no-diseases toast. Premium users go straight to openDiseaseResult. Others
 * get the shared interstitial ad, with ShowDiseaseAction carrying the response as the callback
 * given to showAd.
 */
package ui.identify;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.plantid.picturethis.plantin.plantsnap.natureid.R;
import ads.fox.FoxAds;
import app.ads.loader.InterstitialAdManager;
import app.base.ViewUtils;
import com.pridanix.app.data.model.Disease;
import com.pridanix.app.data.model.response.DiseaseResponse;
import com.pridanix.app.utils.Pref;

import java.util.Objects;

public final class DiseaseObserver implements Observer<DiseaseResponse> {

  public final IdentifyViewModel viewModel;

  public final IdentifyFragment fragment;

  public DiseaseObserver(IdentifyViewModel viewModel, IdentifyFragment fragment) {
    this.viewModel = viewModel;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(DiseaseResponse diseaseResponse) {
    IdentifyViewModel viewModel = this.viewModel;
    IdentifyFragment fragment = this.fragment;
    // Only the first entry is checked: a response counts only if the list has entries and that
    // entry's eppo is not NOPLANT. For example, an empty list or a first entry with eppo NOPLANT
    // both end in the toast, while a null eppo counts as a result because Objects.equals returns
    // false.
    if (!diseaseResponse.getResponse().isEmpty()
        && !Objects.equals(((Disease) diseaseResponse.getResponse().get(0)).getEppo(), "NOPLANT")) {
      if (Pref.INSTANCE.isPremium2()) {
        fragment.openDiseaseResult(diseaseResponse);
      } else {
        // the shared ads instance is created on first use
        if (FoxAds.instance == null) {
          FoxAds.instance = new FoxAds();
        }
        FoxAds foxAds = FoxAds.instance;
        InterstitialAdManager interstitialAd = foxAds.getInterstitialAd();
        FragmentActivity activity = fragment.requireActivity();
        interstitialAd.showAd(activity, new ShowDiseaseAction(fragment, diseaseResponse));
      }
    } else {
      ViewUtils.showToast(viewModel.getContext(), R.string.no_diseases);
    }
  }
}
