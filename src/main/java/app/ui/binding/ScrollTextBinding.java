package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ScrollTextBinding implements ViewBinding {
    public final View divider;
    public final ScrollView root;
    public final View separator;

    /**
     * Only root, divider and separator are kept; content, header and the six TextViews are
     * accepted and discarded.
     */
    public ScrollTextBinding(ScrollView root, LinearLayout content, RelativeLayout header, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, View divider, View separator) {
        this.root = root;
        this.divider = divider;
        this.separator = separator;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
