/*
 * Runnable that moves the pager to the activity's currentIndex, then hides the loading image and
 * shows the pager.
 */
package app.ui.image;

import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import app.base.ViewUtils;
import app.ui.binding.ViewPagerBinding;
import com.pridanix.app.ui.result.image.ImageActivity;

public final class ImagePageRunnable implements Runnable {
    public final ViewPager2 pager;
    public final ImageActivity activity;
    public final ViewPagerBinding binding;

    public ImagePageRunnable(ViewPager2 pager, ImageActivity activity, ViewPagerBinding binding) {
        this.pager = pager;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void run() {
        ViewPager2 pager = this.pager;
        ImageActivity activity = this.activity;
        ViewPagerBinding binding = this.binding;
        // Passing false jumps straight to the page with no smooth scroll. Doing this before the
        // pager is shown means it is already on the target page when it becomes visible.
        pager.setCurrentItem(activity.currentIndex, false);
        ImageView imgLoading = binding.imgLoading;
        ViewUtils.hide(imgLoading);
        ViewUtils.show(pager);
    }
}
