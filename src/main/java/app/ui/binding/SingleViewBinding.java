package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SingleViewBinding implements ViewBinding {
    public final ConstraintLayout root;

    /**
     * The imageView argument is accepted but not stored; only root is reachable.
     */
    public SingleViewBinding(ConstraintLayout root, ImageView imageView) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
