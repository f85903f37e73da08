package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.pridanix.app.widgets.NonSwipeAbleViewPager;

public final class DrawerBinding implements ViewBinding {
    public final Button buttonMinus;
    public final Button buttonPlus;
    public final DrawerLayout root;
    public final DrawerLayout drawerLayout;
    public final FrameLayout container;
    public final ImageView imageView;
    public final ImageView secondImageView;
    public final ImageView thirdImageView;
    public final NonSwipeAbleViewPager slider;

    /**
     * root and drawerLayout are separate DrawerLayout arguments and both are stored; getRoot
     * returns root. navView is a nested ScrollTextBinding that is passed in but not kept, as are
     * linearLayout, contentLayout and bottomLayout.
     */
    public DrawerBinding(DrawerLayout root, FrameLayout container, LinearLayout linearLayout, Button buttonMinus, Button buttonPlus, ConstraintLayout contentLayout, DrawerLayout drawerLayout, ScrollTextBinding navView, ImageView imageView, ImageView secondImageView, ImageView thirdImageView, ConstraintLayout bottomLayout, NonSwipeAbleViewPager slider) {
        this.root = root;
        this.container = container;
        this.buttonMinus = buttonMinus;
        this.buttonPlus = buttonPlus;
        this.drawerLayout = drawerLayout;
        this.imageView = imageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.slider = slider;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
