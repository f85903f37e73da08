package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TwoImageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imageLeft;
    public final ImageView imageRight;

    /**
     * Both images share a type, so swapping the arguments compiles but binds left and right the
     * wrong way.
     */
    public TwoImageBinding(ConstraintLayout root, ImageView imageLeft, ImageView imageRight) {
        this.root = root;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
