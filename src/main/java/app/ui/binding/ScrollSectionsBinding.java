package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ScrollSectionsBinding implements ViewBinding {
    public final ScrollView root;
    public final ConstraintLayout constraintView;
    public final ConstraintLayout secondConstraintView;
    public final ConstraintLayout thirdConstraintView;

    /**
     * Only the scroll root and the three section layouts are stored; the three images and three
     * texts are accepted but not reachable through this binding.
     */
    public ScrollSectionsBinding(ScrollView root, ConstraintLayout constraintView, ConstraintLayout secondConstraintView, ConstraintLayout thirdConstraintView, ImageView firstImage, ImageView secondImage, ImageView thirdImage, TextView firstText, TextView secondText, TextView thirdText) {
        this.root = root;
        this.constraintView = constraintView;
        this.secondConstraintView = secondConstraintView;
        this.thirdConstraintView = thirdConstraintView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
