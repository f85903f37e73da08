package app.viewmodel.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.pridanix.app.ui.camera.CameraActivity;
import com.pridanix.app.ui.inapp.SubscriptionActivity;
import com.pridanix.app.utils.Pref;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Loads and shows app open ads.
 */
public final class AppOpenAdManager {
    public AppOpenAd appOpenAd;
    public boolean isLoadingAd;
    public boolean showingAd;
    public long loadTime;

    public static AppOpenAdManager instance ;
    public final String adUnitId;
    /** Constructor. */

    public  AppOpenAdManager(String id, DefaultConstructorMarker marker) {
        adUnitId=id;
    }

    public final boolean isAdAvailable() {
        // An ad stays available for 4 hours after loading: 1000 * 60 * 60 * 4 = 14,400,000 ms.
        boolean wasLoadTimeLessThanNHoursAgo = (new Date().getTime() - this.loadTime) < 1000 * 60 * 60 * 4;
        return appOpenAd!=null && wasLoadTimeLessThanNHoursAgo;
    }

    public static final class EmptyCompleteListener implements OnShowAdCompleteListener {

        @Override
        public void onShowAdComplete() {
        }
    }


    public final boolean isShowingAd() {
        return showingAd;
    }
      /** Request an ad. */

    public final void loadAd(Context context) {
        // Do not load ad if there is an unused ad or one is already loading.
        if (isLoadingAd || isAdAvailable()) {
            return;
        }

        // Set before the request so calls made during loading return early; both load callbacks
        // clear it.
        isLoadingAd = true;

        AdRequest request = new AdRequest.Builder().build();

        AppOpenAd.load(context, adUnitId, request, 1, new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {

                appOpenAd=ad;

                isLoadingAd = false;
                // Starts the 4-hour availability window checked by isAdAvailable.
                loadTime = (new Date()).getTime();

                Log.d("AppOpenAdManager", "onAdLoaded.");
            }



            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                isLoadingAd = false;
                Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.getMessage());
            }
        });
    }
     /** Shows the ad if one isn't already showing. */

    public final void showAdIfAvailable(Activity activity) {
        // The empty listener means nothing extra runs when the ad completes.
        showAd(activity, new EmptyCompleteListener());
    }


    public final void showAd(final Activity activity, final OnShowAdCompleteListener onShowAdCompleteListener) {
        // If the app open ad is already showing, do not show the ad again.
        if (showingAd) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
            return;
        }

        // If the app open ad is not available yet, invoke the callback then load the ad.
        if (!isAdAvailable()) {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            onShowAdCompleteListener.onShowAdComplete();
            // loadAd returns at once if a load is already running or an ad is still available.
            loadAd(activity);
            return;
        }


        Log.d("AppOpenAdManager", "Will show ad.");

        // Both end callbacks clear the ad and showingAd, notify the listener, then load the next
        // ad, so each loaded ad is shown at most once.
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {

            /** Called when fullscreen content is shown. */
            @Override
            public void onAdShowedFullScreenContent() {
                Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
            }

            /** Called when fullscreen content is dismissed. */
            @Override
            public void onAdDismissedFullScreenContent() {

                // Set the reference to null so isAdAvailable() returns false.
                appOpenAd = null;
                showingAd = false;

                Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
                onShowAdCompleteListener.onShowAdComplete();

                loadAd(activity);
            }

            /** Called when fullscreen content failed to show. */
            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Set the reference to null so isAdAvailable() returns false.
                appOpenAd = null;
                showingAd = false;

                Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                onShowAdCompleteListener.onShowAdComplete();

                loadAd(activity);
            }

        });

        // The ad is not shown over ad, subscription or camera screens, or to premium users.
        if(!(activity instanceof AdActivity) && !(activity instanceof SubscriptionActivity) &&
                !Pref.INSTANCE.isPremium() && !(activity instanceof CameraActivity)){
            showingAd = true;
            appOpenAd.show(activity);
        } else {
            // Not shown: showingAd stays false and the caller goes on at once.
            onShowAdCompleteListener.onShowAdComplete();
        }

    }

}
