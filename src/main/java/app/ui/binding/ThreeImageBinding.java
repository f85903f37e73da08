package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ThreeImageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imageBack;
    public final ImageView imageFront;
    public final ImageView imageSide;

    /**
     * Images arrive in front, back, side order, unlike the field order. The RelativeLayout
     * argument is not stored.
     */
    public ThreeImageBinding(ConstraintLayout root, ImageView imageFront, ImageView imageBack, ImageView imageSide, RelativeLayout layout) {
        this.root = root;
        this.imageFront = imageFront;
        this.imageBack = imageBack;
        this.imageSide = imageSide;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
