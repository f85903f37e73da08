package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imageView;
    public final TextView labelText;

    /**
     * Stores all three arguments; getRoot returns the ConstraintLayout root widened to View.
     */
    public ImageTextBinding(ConstraintLayout root, ImageView imageView, TextView labelText) {
        this.root = root;
        this.imageView = imageView;
        this.labelText = labelText;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
