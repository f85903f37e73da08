/*
 * Countdown for the splash screen. It runs for the given time, then shows the shared app-open ad
 * and moves on through SplashAdListener once the ad step completes. If the application is not a
 * BaseApplication, it skips the ad and calls SplashActivity.navigateNext directly.
 */
package app.ui.splash;

import android.os.CountDownTimer;

import com.plantid.picturethis.plantin.plantsnap.natureid.R;
import com.pridanix.app.BaseApplication;
import com.pridanix.app.ui.splash.SplashActivity;

import app.viewmodel.ads.AppOpenAdManager;

public final class SplashTimer extends CountDownTimer {
    public final SplashActivity activity;

    public SplashTimer(SplashActivity activity, long millisInFuture) {
        // Ticks once per second, but onTick does no visible work.
        super(millisInFuture, 1000);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        BaseApplication application = activity.getApplication() instanceof BaseApplication ?
                (BaseApplication) activity.getApplication() : null;
        if (application == null)
            SplashActivity.navigateNext(activity);
        else {
            SplashAdListener listener = new SplashAdListener(activity);
            String adsOpenId = application.getString(R.string.admob_app_open_id);
            // lazily create the shared app-open ad manager
            AppOpenAdManager manager = AppOpenAdManager.instance;
            // Later timers reuse the stored instance, so the ad id passed when it was first
            // created stays in effect.
            if (manager == null) {
                manager = new AppOpenAdManager(adsOpenId, null);
                AppOpenAdManager.instance = manager;
            }
            manager.showAd(activity, listener);
        }
    }

    @SuppressWarnings("UnnecessaryLocalVariable")
    @Override
    public void onTick(long millisUntilFinished) {
        long secondsLeft = millisUntilFinished / 1000;
    }
}
