/*
 * Robolectric tests of the dialogs MainActivity shows from the config it fetches from the server
 * at AppTestSupport.server(). setUp saves the server's current config with a GET on /api/config,
 * and tearDown PUTs it back, so one test's config never reaches the next. Most tests go through
 * mainScreenDialog, which PUTs a JSON config, builds MainActivity and waits until its dialog field
 * is set and showing. They then press the dialog's buttons and check the started intents.
 * currentVersionShowsNoDialog instead hooks RxJava subscriptions to learn when the fetched config
 * has been handled, and checks that no dialog was made.
 */
package com.pridanix.app.ui.main;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.pridanix.app.data.model.fox.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;

import app.AppTestSupport;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.plugins.RxJavaPlugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app config the main screen fetches asks for an update or says the app is suspended. */
@RunWith(RobolectricTestRunner.class)
public class AppConfigDialogsTest {
    /**
     * Passed as newApp in every config; only the suspended dialog is expected to open it.
     */
    private static final String NEW_APP = "https://play.google.com/store/apps/details?id=com.example.newapp";

    private Application app;
    /**
     * The config body the server held before the test, written back in tearDown.
     */
    private String defaultConfig;

    @Rule
    public final TestRule fresh = AppTestSupport.freshStartEachTest();

    @Before
    public void setUp() throws IOException {
        app = RuntimeEnvironment.getApplication();
        defaultConfig = config("GET", null);
    }

    @After
    public void tearDown() throws IOException {
        // An @After method runs even when the test fails, so the saved config is always restored.
        config("PUT", defaultConfig);
    }

    @Test
    public void updateDialogOpensTheStoreAndCanBeCancelled() throws IOException {
        AlertDialog dialog = mainScreenDialog("{\"version\":\"2.4\",\"requireUpdate\":false,\"isSuspend\":false,\"newApp\":\"" + NEW_APP + "\"}");
        // When requireUpdate is false the dialog offers Cancel.
        Button cancel = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(View.VISIBLE, cancel.getVisibility());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        // Update opens the market page for the app's own package, not the newApp address, and the
        // dialog closes after the tap.
        assertEquals("market://details?id=com.plantid.picturethis.plantin.plantsnap.natureid", store.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cancelClosesTheUpdateDialog() throws IOException {
        AlertDialog dialog = mainScreenDialog("{\"version\":\"2.4\",\"requireUpdate\":false,\"isSuspend\":false,\"newApp\":\"" + NEW_APP + "\"}");
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Lets queued work run before checking that the dialog is gone and that nothing was
        // started.
        AppTestSupport.idle(0);
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Versions compare part by part: 2.10 is newer than 2.3. */
    @Test
    public void aTwoDigitMinorVersionIsNewer() throws IOException {
        // The checks live in the helper: the dialog must appear. Compared as one decimal or as
        // text, 2.10 would rank below 2.3 and main.dialog would stay null, so the helper's wait
        // would not be met.
        mainScreenDialog("{\"version\":\"2.10\",\"requireUpdate\":false,\"isSuspend\":false,\"newApp\":\"" + NEW_APP + "\"}");
    }

    /** A forced update has no Cancel, cannot be dismissed, and stays after Update. */
    @Test
    public void forcedUpdateHasNoCancel() throws IOException {
        AlertDialog dialog = mainScreenDialog("{\"version\":\"3.0\",\"requireUpdate\":true,\"isSuspend\":false,\"newApp\":\"" + NEW_APP + "\"}");
        // A forced update hides Cancel with GONE.
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).getNextStartedActivity().getAction());
        // Back is pressed after Update, so a single isShowing check covers both: neither may
        // dismiss a forced update.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void suspendedDialogOpensTheNewApp() throws IOException {
        AlertDialog dialog = mainScreenDialog("{\"version\":\"2.3\",\"requireUpdate\":false,\"isSuspend\":true,\"newApp\":\"" + NEW_APP + "\"}");
        // The title view is found by appcompat's alertTitle id, so the suspended dialog is told
        // apart from the update dialog by its title.
        assertEquals(app.getString(com.plantid.picturethis.plantin.plantsnap.natureid.R.string.app_suspend_title),
                ((android.widget.TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idle(0);
        Intent newApp = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, newApp.getAction());
        // Unlike the update dialog, the suspended dialog's button opens the newApp address
        // exactly.
        assertEquals(NEW_APP, newApp.getDataString());
    }

    /** The config as it ships (the current version, not suspended) shows no dialog once the main screen has handled it. */
    @Test
    public void currentVersionShowsNoDialog() {
        // Becomes true once an AppConfig has passed through a wrapped observer.
        AtomicBoolean handled = new AtomicBoolean();
        // The app's own observer of the config gets it first; then the test knows the answer was handled.
        RxJavaPlugins.setOnObservableSubscribe((source, observer) -> !(observer instanceof LambdaObserver) ? observer : new Observer<Object>() {
            public void onSubscribe(Disposable d) {
                observer.onSubscribe(d);
            }

            // Only LambdaObserver subscriptions are wrapped, and each value goes to the app's
            // observer before the flag is set, so once the flag is true the app has already run
            // its handler.
            public void onNext(Object value) {
                observer.onNext(value);
                // compareAndSet from false means that once an AppConfig has set the flag, later
                // values of other types cannot clear it.
                handled.compareAndSet(false, value instanceof AppConfig);
            }

            public void onError(Throwable e) {
                observer.onError(e);
            }

            public void onComplete() {
                observer.onComplete();
            }
        });
        try {
            // The config is the one saved in setUp, since this test does no PUT.
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            AppTestSupport.waitUntil(handled::get);
            assertNull(main.dialog);
        } finally {
            // The hook is global to RxJava, so it is removed in finally, even after a failed
            // assertion, to keep it away from later tests.
            RxJavaPlugins.setOnObservableSubscribe(null);
        }
    }

    /**
     * PUTs the given config, then builds MainActivity and waits until its dialog field is set;
     * returns it after checking that it is showing.
     */
    private AlertDialog mainScreenDialog(String config) throws IOException {
        config("PUT", config);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.waitUntil(() -> main.dialog != null);
        assertTrue(main.dialog.isShowing());
        return main.dialog;
    }

    /**
     * Sends a GET or PUT to /api/config and returns the response body decoded as UTF-8; a body is
     * written only when one is given. For an error status, getInputStream throws IOException,
     * which fails the calling test.
     */
    private static String config(String method, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(AppTestSupport.server().url() + "/api/config").openConnection();
        connection.setRequestMethod(method);
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            return bytes.toString(StandardCharsets.UTF_8);
        }
    }
}
