/*
 * Holds one slide of the fox-app screenshot carousel: a ConstraintLayout root and the image view
 * that FoxBannerAdapter loads each screenshot into.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemBannerAdBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView ivBanner;

    /**
     * FoxBannerAdapter builds this only after iv_banner was found, so ivBanner is non-null there.
     */
    public ItemBannerAdBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView) {
        this.rootView = constraintLayout;
        this.ivBanner = appCompatImageView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
