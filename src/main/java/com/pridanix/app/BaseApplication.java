/*
 * Application entry point that wires dependency injection, tracks the foreground activity and
 * starts the app's SDKs when the process starts. onCreate stores the singleton and registers
 * itself for both per-activity callbacks and process lifecycle events. It then initializes
 * Firebase, ads, billing, remote config and attribution in sequence. The activity callbacks keep
 * currentActivity pointing at the latest created, resumed or started activity, the last only while
 * no app-open ad is showing. onStart hands that activity to the app-open ad manager. Remote config
 * is fetched asynchronously and activated by onRemoteConfigFetched through the shared
 * ConfigHolder.
 */
package com.pridanix.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import com.appsflyer.AppsFlyerLib;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.plantid.picturethis.plantin.plantsnap.natureid.R;
import com.pridanix.app.utils.Pref;

import ads.fox.FoxAds;
import ads.fox.FoxAppAdsHelper;

import app.common.context.ContextHolder;
import app.base.StackTraceLogger;
import app.di.ComponentSource;
import app.di.DaggerAppComponent;
import app.viewmodel.ads.AppOpenAdManager;
import app.viewmodel.billing.BillingManager;
import app.state.ConfigHolder;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

import com.google.android.gms.ads.MobileAds;

public final class BaseApplication extends DaggerApplication implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Assigned only in onCreate; before that, getInstance throws instead of returning null.
     */
    public static BaseApplication instance = null;
    public Activity currentActivity;

    /**
     * 单例
     */
    public static BaseApplication getInstance() {
        if (instance == null) {
            throw new IllegalStateException("instance not found");
        }
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        try {
            // MultiDex is installed here so that classes in secondary dex files can load later; a
            // failure is only printed, and startup continues.
            MultiDex.install(this);
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // Builds the generated component with this application bound, injects this instance's
        // fields, and returns the same component to DaggerApplication as its injector.
        final ComponentSource component = DaggerAppComponent.builder()
                .application(this)
                .build();
        component.inject(this);
        return component;
    }

    public final void initAds() {
        // Routes RxJava errors that no subscriber can receive to the shared logger instead of
        // RxJava's default handling.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(StackTraceLogger.instance);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The shared app-open manager is created on first use. While its ad is on screen, newly
        // started activities are not recorded, so currentActivity keeps the activity the ad was
        // shown over.
        String appOpenId = getString(R.string.admob_app_open_id);
        if (AppOpenAdManager.instance == null) {
            AppOpenAdManager.instance = new AppOpenAdManager(appOpenId, null);
        }
        if (!AppOpenAdManager.instance.isShowingAd()) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any other setup so that getInstance already works for code started
        // further down.
        instance = this;
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // 强制亮色模式
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        // 初始化 Firebase
        FirebaseApp.initializeApp(this);
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        Context applicationContext = getApplicationContext();
        // Keeps the application context, not an activity, in a static holder so it outlives
        // individual screens.
        ContextHolder.context = applicationContext.getApplicationContext();
        MobileAds.initialize(BaseApplication.this);

        // 初始化 Facebook Ads
        AudienceNetworkAds.initialize(BaseApplication.this);

        // Creates the shared billing manager on first use and starts its connection with this
        // application.
        if (BillingManager.instance == null) {
            BillingManager.instance = new BillingManager();
        }
        final BillingManager billingManager = BillingManager.instance;
        if (billingManager != null) {
            billingManager.startConnection(this);
        }

        final Pref pref = Pref.INSTANCE;
        pref.setFirst(true);

        // 设置远程配置
        final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // The holder receives the remote-config instance before the fetch starts, so
        // onRemoteConfigFetched can find it there.
        if (ConfigHolder.instance == null) {
            ConfigHolder.instance = new ConfigHolder();
        }
        final ConfigHolder configHolder = ConfigHolder.instance;
        configHolder.setConfig(remoteConfig);
        FirebaseRemoteConfigSettings configSettings;
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        // 86400 seconds is 24 hours: cached values are reused until a day has passed since the
        // last successful fetch.
        builder.setMinimumFetchIntervalInSeconds(86400L);
        configSettings = builder.build();
        remoteConfig.setConfigSettingsAsync(configSettings);
        // These in-app defaults apply until fetched values are activated.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        // Fetching does not activate the values; activation happens in the completion callback.
        remoteConfig.fetch().addOnCompleteListener(BaseApplication::onRemoteConfigFetched);

        // 初始化 FoxAds
        if (FoxAds.instance == null) {
            FoxAds.instance = new FoxAds();
        }
        final FoxAds foxAds = FoxAds.instance;
        String interstitial = getString(R.string.admob_interstitial_id);
        String nativeId = getString(R.string.admob_native_id);
        // 掩码 8：第 4 个参数使用默认值
        FoxAds.initialize$default(foxAds, this, false, 30, null, interstitial, nativeId, 8);

        // Passes whether the user lacks premium, together with this package name, to the
        // promoted-apps fetch.
        if (FoxAppAdsHelper.instance == null) {
            FoxAppAdsHelper.instance = new FoxAppAdsHelper(this, null);
        }
        final FoxAppAdsHelper appsHelper = FoxAppAdsHelper.instance;
        appsHelper.fetchFoxApp(!pref.isPremium(), getPackageName());

        // 初始化 AppsFlyer
        final AppsFlyerLib appsFlyer = AppsFlyerLib.getInstance();
        appsFlyer.setDebugLog(false);
        // AppsFlyer is initialized with the key from resources and no conversion listener, then
        // started with this application.
        appsFlyer.init(getString(R.string.app_flyer_id), null, BaseApplication.this);
        appsFlyer.start(this);

        //init ads
        initAds();
    }

    /**
     * Fires when the process as a whole comes to the foreground, not once per activity. It shows
     * an app-open ad over the recorded activity if there is one.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        if (currentActivity != null) {
            String appOpenId = getString(R.string.admob_app_open_id);
            if (AppOpenAdManager.instance == null) {
                AppOpenAdManager.instance = new AppOpenAdManager(appOpenId, null);
            }
            final AppOpenAdManager adsManager = AppOpenAdManager.instance;
            adsManager.showAdIfAvailable(currentActivity);
        }
    }

    /**
     * Runs when the fetch completes. A failed fetch leaves the active values unchanged, and a
     * missing config in the holder skips activation.
     */
    public static void onRemoteConfigFetched(Task<?> task) {
        if (task.isSuccessful()) {
            if (ConfigHolder.instance == null) {
                ConfigHolder.instance = new ConfigHolder();
            }
            final ConfigHolder configHolder = ConfigHolder.instance;
            final FirebaseRemoteConfig config = configHolder.getConfig();
            if (config != null) {
                config.activate();
            }
        }
    }

}
