/*
 * Passes the completion of the splash ad step to SplashActivity.navigateNext for the stored
 * activity. SplashTimer hands it to AppOpenAdManager.showAd.
 */
package app.ui.splash;

import com.pridanix.app.ui.splash.SplashActivity;

import app.viewmodel.ads.OnShowAdCompleteListener;

public final class SplashAdListener implements OnShowAdCompleteListener {
    public final SplashActivity activity;

    public SplashAdListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onShowAdComplete() {
        SplashActivity.navigateNext(activity);
    }
}
