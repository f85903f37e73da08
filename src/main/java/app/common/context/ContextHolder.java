package app.common.context;

import android.content.Context;

/**
 * The application context, set once when the application is created.
 */
public final class ContextHolder {
    public static Context context;
}
