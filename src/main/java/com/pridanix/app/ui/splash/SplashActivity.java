package com.pridanix.app.ui.splash;

import android.content.Intent;
import android.view.LayoutInflater;

import app.base.BaseActivity;
import app.ui.binding.SingleViewBinding;
import app.ui.splash.SplashNavigationTask;
import app.ui.splash.SplashTimer;
import app.ui.splash.SplashViewModel;
import com.pridanix.app.ui.inapp.SubscriptionActivity;
import com.pridanix.app.ui.main.MainActivity;

/**
 * The launcher screen. SplashNavigationTask sends premium users to the main screen at once; the
 * others wait on SplashTimer and the app-open ad, then get the subscription offer.
 */
public final class SplashActivity extends BaseActivity<SingleViewBinding, SplashViewModel> {

    /** Set by SplashNavigationTask for unpaid users; cancelled when the splash goes away. */
    public SplashTimer timer;

    @Override
    public SingleViewBinding inflateBinding(LayoutInflater inflater) {
        return SingleViewBinding.inflate(inflater);
    }

    @Override
    protected Class<SplashViewModel> getViewModelClass() {
        return SplashViewModel.class;
    }

    @Override
    public void initView() {
        new SplashNavigationTask(this).run();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Opens the subscription offer, which leads on to the main screen, and closes the splash.
     */
    public static void navigateNext(SplashActivity activity) {
        Intent intent = new Intent(activity, SubscriptionActivity.class);
        intent.putExtra(SubscriptionActivity.KEY_CLASS, MainActivity.class.getName());
        activity.startActivity(intent);
        activity.finish();
    }
}
