/*
 * Drives the app from its launcher activity through the splash to whatever screen the splash
 * opens, then writes that screen's visible view tree to standard output. Each view with an app
 * resource id or text gets one line, indented two spaces deeper per level of nesting.
 */
package app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start (README): launches the manifest's launcher activity against the stand-in server, follows the splash
 * to the next screen and prints what that screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Rule
    public final TestRule fresh = AppTestSupport.freshStartEachTest();

    @Test
    public void start() {
        Activity splash = AppTestSupport.launch();
        System.out.println("Started " + splash.getClass().getName());
        // Runs 6 s of queued main-thread work so the splash can start its next activity; openNext
        // throws an AssertionError if nothing was started by then.
        AppTestSupport.idle(6000);
        Activity next = AppTestSupport.openNext().get();
        AppTestSupport.idle(1000);
        System.out.println("Next screen: " + next.getClass().getName());
        print(next.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // A hidden view is skipped together with all its children, so nothing inside a GONE or
        // INVISIBLE group is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only ids whose top byte is 0x7f, the app package's resource ids (for example 0x7f0a0123
        // >>> 24 is 0x7f), are looked up; framework ids and generated ids get no name instead of
        // failing in getResourceEntryName.
        String id = view.getId() > 0 && view.getId() >>> 24 == 0x7f ? view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
