/*
 * Holds a paging screen's views passed in by the caller, with no inflate of its own. Three of them
 * are also reachable under names matching layout ids.
 */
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

    // The same views under their layout ids, as the callers name them.
    public final FrameLayout adsBanner;
    public final ImageView imgLoading;
    public final ViewPager2 pager;

    /**
     * Every argument is stored. container doubles as adsBanner, imageView as imgLoading and
     * viewPager as pager, so each pair refers to one view and only toolbar has a single name.
     */
    public ViewPagerBinding(ConstraintLayout root, FrameLayout container, ImageView imageView, ViewPager2 viewPager, Toolbar toolbar) {
        this.root = root;
        this.container = container;
        this.imageView = imageView;
        this.viewPager = viewPager;
        this.toolbar = toolbar;
        this.adsBanner = container;
        this.imgLoading = imageView;
        this.pager = viewPager;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
