/*
 * Records plant detection as off in Pref, then opens search. Premium users get search directly.
 * Other users see an interstitial ad first, with OpenSearchFalseFunction as the callback that
 * opens search afterwards.
 */
package app.ui.main.listeners;

import android.content.Intent;

import ads.fox.FoxAds;
import app.ads.loader.InterstitialAdManager;
import com.pridanix.app.ui.main.MainActivity;
import com.pridanix.app.ui.search.SearchActivity;
import com.pridanix.app.utils.Pref;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrefSearchFalseFunction extends Lambda implements Function0 {
   public final MainActivity activity;

   public PrefSearchFalseFunction(MainActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      Pref pref = Pref.INSTANCE;
      // Saved before either branch, so the choice is stored whether or not an ad is shown.
      pref.setPlantDetect(false);
      // isPremium2 picks the path; on the premium branch no ad manager is created or touched.
      if (pref.isPremium2()) {
         this.activity.startActivity(new Intent(this.activity, SearchActivity.class));
      } else {
         // Creates the shared FoxAds on first use, so getInterstitialAd has an instance
         // to call.
         if (FoxAds.instance == null) {
            FoxAds.instance = new FoxAds();
         }

         FoxAds adsManager = FoxAds.instance;
         InterstitialAdManager interstitialAdManager = adsManager.getInterstitialAd();
         MainActivity activity = this.activity;
         // search opens once the interstitial is done
         interstitialAdManager.showAd(activity, new OpenSearchFalseFunction(activity));
      }

      return Unit.INSTANCE;
   }
}
