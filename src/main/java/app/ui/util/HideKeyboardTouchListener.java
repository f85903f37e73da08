/*
 * Touch listener that hides the soft keyboard for the window of the view stored at construction,
 * not the view passed to onTouch. It can also clear that view's focus.
 */
package app.ui.util;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import kotlin.jvm.internal.Intrinsics;

public final class HideKeyboardTouchListener implements View.OnTouchListener {

    public final View view;

    public final boolean clearFocusOnHide;

    public HideKeyboardTouchListener(View view, boolean clearFocusOnHide) {
        this.view = view;
        this.clearFocusOnHide = clearFocusOnHide;
    }

    public final boolean onTouch(View view, MotionEvent event) {
        View target = this.view;
        boolean clearFocusOnHide = this.clearFocusOnHide;
        Intrinsics.checkNotNullParameter(target, "$this_touchHideKeyboard");
        Intrinsics.checkNotNullParameter(target, "<this>");
        InputMethodManager inputMethodManager = null;
        // The service can be null or of another type, so it is cast only after the instanceof
        // check and skipped otherwise.
        Object object = target.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (object instanceof InputMethodManager) {
            inputMethodManager = (InputMethodManager) object;
        }
        if (inputMethodManager != null) {
            // Flag 0 hides the keyboard with no extra conditions; a view not attached to a window
            // has a null token.
            inputMethodManager.hideSoftInputFromWindow(target.getWindowToken(), 0);
        }
        if (clearFocusOnHide) target.clearFocus();
        // Returning false leaves the touch unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
