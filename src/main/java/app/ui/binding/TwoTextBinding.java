/*
 * Holds a ConstraintLayout with two TextViews, all passed in by the caller; getRoot returns the
 * layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Both texts share a type, so a call that gives the subtitle before the title compiles and
     * swaps them.
     */
    public TwoTextBinding(ConstraintLayout root, TextView titleText, TextView subtitleText) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
