package app.ui.util;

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

    /**
     * Acts on the view given to the constructor, not the touched view passed in.
     */
    public final boolean onTouch(View view, MotionEvent event) {
        View this_touchHideKeyboard = this.view;
        boolean clearFocusOnHide = this.clearFocusOnHide;
        Intrinsics.checkNotNullParameter(this_touchHideKeyboard, "$this_touchHideKeyboard");
        Intrinsics.checkNotNullParameter(this_touchHideKeyboard, "<this>");
        InputMethodManager inputMethodManager = null;
        // The instanceof check skips hiding when the service is missing or of another type.
        Object object = this_touchHideKeyboard.getContext().getSystemService("input_method");
        if (object instanceof InputMethodManager) {
            inputMethodManager = (InputMethodManager) object;
        }
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(this_touchHideKeyboard.getWindowToken(), 0);
        }
        if (clearFocusOnHide) this_touchHideKeyboard.clearFocus();
        // Returning false leaves the touch unconsumed, so the view's normal touch and click
        // handling still runs.
        return false;
    }
}
