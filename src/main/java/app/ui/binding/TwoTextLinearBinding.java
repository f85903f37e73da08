package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TwoTextLinearBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Same shape as TwoTextBinding but rooted in a LinearLayout; title precedes subtitle and both
     * share a type.
     */
    public TwoTextLinearBinding(LinearLayout root, TextView titleText, TextView subtitleText) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
