/*
 * Loads and shows a single app-open full-screen ad through a shared instance from getInstance.
 * init registers the instance for activity lifecycle callbacks and hands it to u.u.r.a, then
 * starts the first load. The started, resumed and destroyed callbacks keep currentActivity
 * pointing at the foreground screen, and onStart uses it to decide whether to call
 * showAdIfAvailable. loadedAd, loadTime and the static isShowingAd form the shared state that
 * isAdAvailable and the show path read.
 */
package com.pridanix.app.utils.ads.adsmanager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.plantid.picturethis.plantin.plantsnap.natureid.R;
import com.pridanix.app.ui.camera.CameraActivity;
import com.pridanix.app.ui.inapp.SubscriptionActivity;
import com.pridanix.app.utils.Pref;

import f.q.h_2;
import f.q.k_2;
import f.q.t;
import f.q.u;

import g.d.b.b.a.m_2;
import g.d.b.b.a.q_2;
import g.d.b.b.a.w.a;
import g.d.b.b.e.b;
import g.d.b.b.g.a.dl2;
import g.d.b.b.g.a.fg2;
import g.d.b.b.g.a.gk2;
import g.d.b.b.g.a.hg2;
import g.d.b.b.g.a.ik2;
import g.d.b.b.g.a.nk2;
import g.d.b.b.g.a.nn2;
import g.d.b.b.g.a.on2;
import g.d.b.b.g.a.sk2;
import g.d.b.b.g.a.ul2;
import g.d.b.b.g.a.xk2;
import g.d.b.b.g.a.ya;

import java.util.Date;
import java.util.Objects;

public class AppOpenAdUtils implements k_2, Application.ActivityLifecycleCallbacks  {
    private static final String LOG_TAG = "AppOpenAdUtils";
    @SuppressLint("StaticFieldLeak")
    public static AppOpenAdUtils instance;
    public a loadedAd = null;
    public Activity currentActivity;
    public Application application;
    public OpenAdListener listener;
    public long loadTime = 0;
    /**
     * Static, so it is shared by every instance; while it is true, showAdIfAvailable takes the
     * load branch instead of showing.
     */
    public static boolean isShowingAd = false;
    /**
     * Incremented before the request is built, so requests that end in a RemoteException are
     * counted too.
     */
    public int loadAttempts = 0;

    public static AppOpenAdUtils getInstance() {
        if (instance == null) {
            instance = new AppOpenAdUtils();
        }
        return instance;
    }

    /**
     * Must run before loadAd or showAdIfAvailable, since loadAd reads resources through
     * application and would throw NullPointerException if it were unset.
     */
    public void init(Application application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        u.u.r.a(this);
        loadAd();
    }

    public void loadAd() {
        // A request is skipped while a fresh ad is held, so no load is stacked on top of a usable
        // ad.
        if (isAdAvailable()) {
            Log.e(LOG_TAG, "AdNoLoaded");
            return;
        }

        a.a_2 loadCallback = new a.a_2() {};
        loadAttempts++;

        // Request that registers the listed device as a test device
        nn2 requestBuilder = new nn2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        on2 request = new on2(requestBuilder);

        Application application = this.application;
        String adUnitId = application.getString(R.string.admob_app_open_id);
        q_2.l(application, "Context cannot be null.");
        q_2.l(adUnitId, "adUnitId cannot be null.");
        ya adapterCreator = new ya();
        // Any RemoteException from the chain below is logged and this load is abandoned; no retry
        // is made here.
        try {
            ik2 adSize = ik2.A();
            sk2 clientFactory = dl2.j.b;
            Objects.requireNonNull(clientFactory);
            ul2 adManager = (ul2) new xk2(clientFactory, application, adSize, adUnitId, adapterCreator).b(application, false);
            adManager.O3(new nk2(1));
            adManager.G3(new fg2(loadCallback, adUnitId));
            adManager.S2(gk2.a(application, request));
        } catch (RemoteException e) {
            g.d.b.b.c.a.D2("#007 Could not call remote method.", e);
        }
    }

    /**
     * If nothing fresh is held or an ad is already showing, this starts a load instead, so a
     * failed show also refills the cache.
     */
    public void showAdIfAvailable() {
        if (!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.");
            m_2 fullScreenContentCallback = new m_2() {};

            // currentActivity is set by the started and resumed callbacks and cleared on destroy;
            // with none, neither a show nor a load happens.
            Activity activity = this.currentActivity;
            if (activity != null) {
                // The show path needs the loaded ad as an hg2; a loadedAd of any other type throws
                // ClassCastException here.
                hg2 appOpenAd = (hg2) loadedAd;
                appOpenAd.b.m = fullScreenContentCallback;
                if (activity == null) {
                    g.d.b.b.c.a.K2("The activity for show is null, will proceed with show using the context provided when loading the ad.");
                }
                try {
                    appOpenAd.a.a4(new b<>(activity), appOpenAd.b);
                } catch (RemoteException e) {
                    g.d.b.b.c.a.D2("#007 Could not call remote method.", e);
                }
            }

        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            loadAd();
        }
    }

    public boolean isAdAvailable() {
        // 1000 * 3600 * 4 is 14,400,000 ms, which is four hours and fits in an int. An ad loaded
        // at time T stays usable until T + 14,399,999 ms.
        return loadedAd != null && ((new Date()).getTime() - loadTime < (1000 * 3600 * 4));
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override public void onActivityStopped(Activity activity) {
    }

    @Override public void onActivityPaused(Activity activity) {
    }

    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override public void onActivityDestroyed(Activity activity) {
        // This clears the reference whichever activity is destroyed, even one that is not in the
        // foreground.
        currentActivity = null;
    }

    @t(h_2.a.ON_START) public void onStart() {
        // Premium users, the subscription screen and the camera screen are excluded, so no ad is
        // shown over them on start.
        if (!(Pref.premium.isActive()) && !(currentActivity instanceof SubscriptionActivity) && !(currentActivity instanceof CameraActivity)) {
            showAdIfAvailable();
        }
    }

    public interface OpenAdListener {
    }
}
