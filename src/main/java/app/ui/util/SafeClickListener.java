/*
 * Wraps a click callback so that taps coming too fast after the last accepted one are dropped.
 */
package app.ui.util;

import android.view.View;

import app.viewmodel.TimestampHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SafeClickListener implements View.OnClickListener {

    public final Function1<? super View, Unit> safeClickListener;

    public SafeClickListener(Function1<? super View, Unit> safeClickListener) {
        this.safeClickListener = safeClickListener;
    }

    public final void onClick(View it) {
        Function1<? super View, Unit> safeClickListener = this.safeClickListener;
        Intrinsics.checkNotNullParameter(safeClickListener, "$safeClickListener");
        long currentTime = System.currentTimeMillis();
        // Ignore clicks that follow the previous accepted click within 500 ms
        if (Math.abs(currentTime - TimestampHolder.timestamp) < 500L) {
            return;
        }
        // Recorded before the callback runs, so a click made while the callback is running is
        // still debounced.
        TimestampHolder.timestamp = currentTime;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        safeClickListener.invoke(it);
    }
}
