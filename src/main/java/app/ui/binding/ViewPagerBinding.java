package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout container;
    public final ImageView imageView;
    public final ViewPager2 viewPager;
    public final Toolbar toolbar;

    /**
     * Stores every argument. getRoot returns the ConstraintLayout root, not the FrameLayout
     * container, so code attaching the whole screen must use root.
     */
    public ViewPagerBinding(ConstraintLayout root, FrameLayout container, ImageView imageView, ViewPager2 viewPager, Toolbar toolbar) {
        this.root = root;
        this.container = container;
        this.imageView = imageView;
        this.viewPager = viewPager;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
