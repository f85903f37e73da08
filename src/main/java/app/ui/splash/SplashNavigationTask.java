/*
 * Runnable that decides how the splash screen ends. When Pref.INSTANCE.isPremium2() is true it
 * goes straight to MainActivity. Otherwise it starts a 5000 ms SplashTimer, which then shows the
 * app-open ad.
 */
package app.ui.splash;

import android.content.Intent;

import com.pridanix.app.ui.main.MainActivity;
import com.pridanix.app.ui.splash.SplashActivity;
import com.pridanix.app.utils.Pref;

public final class SplashNavigationTask implements Runnable {
    public final SplashActivity activity;

    public SplashNavigationTask(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        SplashActivity activity = this.activity;
        if (Pref.INSTANCE.isPremium2()) {
            // CLEAR_TASK combined with NEW_TASK clears the current task before MainActivity
            // starts, so Back does not return to the splash screen.
            activity.startActivity(new Intent(activity, MainActivity.class)
                    .addFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                    Intent.FLAG_ACTIVITY_NEW_TASK));
            activity.finish();
        } else
            (activity.timer = new SplashTimer(activity, 5000)).start();
    }
}
