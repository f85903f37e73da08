package app;

import android.app.Activity;
import android.content.Intent;


import com.pridanix.app.utils.Pref;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import com.pridanix.app.data.source.local.LocalDatabase;

import app.di.ServerRedirectInterceptor;
import app.event.EventBus;
import app.viewmodel.TimestampHolder;
import app.viewmodel.ads.AppOpenAdManager;
import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: one stand-in server on this machine, the "app.server" setting pointing the app at it, the
 * stored settings back at their defaults, and the screen an activity started last.
 */
public final class AppTestSupport {
    private static StandInServer server;

    /** Starts the stand-in server once and points the app at it. */
    public static StandInServer server() {
        if (server == null) {
            server = StandInServer.start(0);
            System.setProperty(ServerRedirectInterceptor.PROPERTY, server.url());
        }
        return server;
    }

    /**
     * A fresh start, as a new process has it: the server is up, the stored settings are at their defaults (an unpaid
     * user), no event is waiting to be replayed, the database is opened anew, no app-open ad is loaded and no click was just taken.
     */
    public static void freshStart() {
        server();
        Pref.INSTANCE.clear();
        EventBus.behaviorSubjects.clear();
        AppOpenAdManager.instance = null;
        TimestampHolder.timestamp = 0;
        LocalDatabase.instance = null;
    }

    /** Runs what the main thread has queued, letting the given time pass first. */
    public static void idle(long millis) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Builds and shows the activity the last startActivity asked for, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> openNext() {
        Intent next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("no activity was started");
        }
        try {
            Class<T> type = (Class<T>) Class.forName(next.getComponent().getClassName());
            return Robolectric.buildActivity(type, next).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
