/*
 * Manages one app-open ad for the process. loadAd requests an ad only when canShowAds and consent
 * allow it and no request is pending or usable ad is held. showAd either displays the held ad or
 * completes the listener at once. On each process start, onStart shows the ad over the activity
 * recorded by ActivityTracker. The isLoading and isShowingAd flags keep loads and shows from
 * overlapping.
 */
package fxc.dev.fox_ads.appOpenAd;

import adbase.BaseAdUtils;

import adlisteners.EmptyShowAdCompleteListener;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import appopen.ActivityTracker;
import appopen.AppOpenFullScreenCallback;
import appopen.AppOpenLoadCallback;
import appopen.OnShowAdCompleteListener;

import com.google.android.gms.ads.appopen.AppOpenAd;

import consent.GoogleMobileAdsConsentManager;

import java.util.Date;

import premium.PremiumManager;

import q4.g_2;

import tracking.TrackingManager;

public final class AppOpenAdUtils extends BaseAdUtils implements DefaultLifecycleObserver {

    public final ActivityTracker activityCallbacks;
    public final String adUnitId;
    public final GoogleMobileAdsConsentManager consentManager;
    public AppOpenAd appOpenAd;
    public final TrackingManager trackingManager;
    public boolean isShowingAd;
    public boolean isLoading;
    public boolean isShownOnStart;

    public long loadTimeMillis;
    public int loadAttempts;

    public AppOpenAdUtils(@NonNull String appOpenAdId, @NonNull Application application, @NonNull PremiumManager premiumManager, @NonNull TrackingManager trackingManager, @NonNull GoogleMobileAdsConsentManager googleMobileAdsConsentManager) {
        super(premiumManager, trackingManager);
        this.adUnitId = appOpenAdId;
        this.trackingManager = trackingManager;
        this.consentManager = googleMobileAdsConsentManager;
        // onStart reads currentActivity from this tracker, so it is registered with the
        // application before anything else.
        this.activityCallbacks = new ActivityTracker(this);
        application.registerActivityLifecycleCallbacks(activityCallbacks);
        ProcessLifecycleOwner.v.o.a(this);
    }

    /**
     * Only onStart acts; the other lifecycle callbacks are left empty.
     */
    @Override
    public void b(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void c(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void e(@NonNull LifecycleOwner owner) {
    }

    // A loaded ad stays usable for four hours.
    public boolean isAdAvailable() {
        // The limit is 4 × 3,600,000 = 14,400,000 ms, so an ad loaded at time T is usable up to T
        // + 14,399,999 ms but not at T + 14,400,000.
        return appOpenAd != null && (new Date().getTime() - loadTimeMillis < 4L * 3600000L);
    }

    public void loadAd(@NonNull Context context) {
        // Each guard returns silently, so a blocked call leaves isLoading and loadAttempts
        // unchanged.
        if (!canShowAds()) return;

        var isConsentOk = consentManager.canRequestAds();

        if (!isConsentOk) {
            return;
        }
        // Do not load ad if there is an unused ad or one is already loading.
        if (isLoading || isAdAvailable()) {
            return;
        }

        loadAttempts++;

        // Set before the asynchronous load, so a second call while the request is pending returns
        // at the guard above.
        isLoading = true;

        g_2 adSize = BaseAdUtils.buildAdRequest();

        AppOpenLoadCallback callback = new AppOpenLoadCallback(this, context);

        AppOpenAd.load(context, adUnitId, adSize, callback);
    }

    public void showAd(@NonNull Activity activity, @NonNull OnShowAdCompleteListener listener) {

        // An ad already on screen ends the call without invoking the listener.
        if (isShowingAd) {

            gg.a_2.a(new Object[0]);

            return;
        }

        if (!canShowAds()) {
            gg.a_2.a(new Object[0]);

            // The listener is completed at once so the caller can go on without an ad.
            listener.onShowAdComplete();

            return;
        }

        if (!isAdAvailable()) {

            gg.a_2.a(new Object[0]);

            listener.onShowAdComplete();

            // A fresh load is started with the activity as context, so a later call may find an ad
            // ready.
            loadAd(activity);

            return;
        }

        gg.a_2.a(new Object[0]);

        AppOpenFullScreenCallback fullScreenCallback = new AppOpenFullScreenCallback(this, listener, activity);

        // The callback is attached before show so full-screen events from this display reach it.
        if (appOpenAd != null) {
            appOpenAd.setFullScreenContentCallback(fullScreenCallback);
        }

        // Marked before show, so any showAd arriving during the display takes the first early
        // return.
        isShowingAd = true;

        if (appOpenAd != null) {
            appOpenAd.show(activity);
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        if (isShownOnStart) {
            gg.a_2.a(new Object[0]);

            return;
        }

        Activity activity = activityCallbacks.currentActivity;

        // Nothing is shown when no activity has been recorded; the empty listener is used because
        // no caller waits on completion here.
        if (activity != null) {
            showAd(activity, new EmptyShowAdCompleteListener());
        }
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
    }
}
