/*
 * Holds a RelativeLayout screen's image and toolbar, both passed in by the caller and each stored
 * under its own name; getRoot returns the RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class ToolbarImageBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView imageView;
    public final Toolbar toolbar;

    public ToolbarImageBinding(RelativeLayout root, ImageView imageView, Toolbar toolbar) {
        this.root = root;
        this.imageView = imageView;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
