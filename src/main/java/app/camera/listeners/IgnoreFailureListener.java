/*
 * Shared no-op failure listener. A failed task is swallowed, and any completion listener on the
 * same task still runs.
 */
package app.camera.listeners;

import com.google.android.play.core.tasks.OnFailureListener;

public final class IgnoreFailureListener implements OnFailureListener {
    public static final IgnoreFailureListener INSTANCE = new IgnoreFailureListener();

    @Override
    public final void onFailure(Exception exc) {
    }
}
