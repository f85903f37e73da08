/*
 * Shows a list of image URLs, passed in the launching Intent, as swipeable pages with one
 * ImageFragment per URL. inflateBinding builds the view binding from the layout and fails fast if
 * a required view is absent. initView reads the start index and URL list from the Intent, loads a
 * banner for non-premium users, and hides the pager behind an animated loading image. It then sets
 * the pager adapter, schedules ImagePageRunnable one second later, and fills the adapter with the
 * fragments. The adapter is created lazily, so its first use through getImageAdapter builds it.
 */
package com.pridanix.app.ui.result.image;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.plantid.picturethis.plantin.plantsnap.natureid.R;
import app.base.BaseActivity;
import app.base.ViewUtils;
import app.ui.binding.ViewPagerBinding;
import app.ui.image.ImageBackListener;
import app.ui.image.ImageFragment;
import app.ui.image.ImagePageRunnable;
import app.ui.image.pager.ImagePagerAdapter;
import app.ui.result.listener.ResultViewModel;
import com.pridanix.app.utils.Pref;
import ads.fox.AdsViewKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

public final class ImageActivity extends BaseActivity<ViewPagerBinding, ResultViewModel> {

    public static final int INITIAL_INDEX = 0;

    /**
     * Start page read in initView; stays 0 when there is no Intent or it lacks the index extra.
     */
    public int currentIndex;
    /**
     * Holds the ImagePagerAdapter bound to this activity; nothing is built until getValue is first
     * called.
     */
    public final Lazy<ImagePagerAdapter> imageAdapter;
    /**
     * Starts as an empty list so initView builds zero fragments instead of failing when no URL
     * list arrives.
     */
    public List<String> imageUrls;

    public ImageActivity() {
        imageAdapter = ViewUtils.lazy(() -> new ImagePagerAdapter(this));
        imageUrls = CollectionsKt.emptyList();
    }

    @Override
    public ViewPagerBinding inflateBinding(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.image_activity, null, false);
        // missingId always holds the ID being checked, so the exception names the first absent
        // view; if pager is missing, the message names R.id.pager.
        int missingId = R.id.adsBanner;
        FrameLayout adsBanner = (FrameLayout) view.findViewById(R.id.adsBanner);
        if (adsBanner != null) {
            missingId = R.id.imgLoading;
            ImageView imgLoading = (ImageView) view.findViewById(R.id.imgLoading);
            if (imgLoading != null) {
                missingId = R.id.pager;
                ViewPager2 pager = (ViewPager2) view.findViewById(R.id.pager);
                if (pager != null) {
                    missingId = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
                    if (toolbar != null) {
                        return new ViewPagerBinding((ConstraintLayout) view, adsBanner, imgLoading, pager, toolbar);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public Class<ResultViewModel> getViewModelClass() {
        return ResultViewModel.class;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            currentIndex = intent.getIntExtra("com.fx.neon.led.keyboard.ui.main.wallpaper.detail.INDEX_KEY", INITIAL_INDEX);
            ArrayList<String> urlExtra = intent.getStringArrayListExtra("com.fx.neon.led.keyboard.ui.main.wallpaper.detail.LIST_KEY");
            List<String> urls;
            if (urlExtra == null) {
                urls = null;
            } else {
                // toList copies the extra, so later changes to the Intent's list do not reach
                // imageUrls.
                urls = CollectionsKt.toList(urlExtra);
            }
            // A missing extra becomes an empty list; an Intent without the list yields an empty
            // pager.
            imageUrls = urls == null ? CollectionsKt.emptyList() : urls;
        }
        ViewPagerBinding binding = this.binding;
        if (binding != null) {
            if (!Pref.Companion.isPremium2()) {
                FrameLayout adsBanner = binding.adsBanner;
                String bannerId = getString(R.string.admob_banner_id);
                AdsViewKt.loadBanner(this, adsBanner, bannerId);
            }
            Glide.with(this).load(R.drawable.ic_loading).into(binding.imgLoading);
            // The pager stays hidden behind the loading image until the delayed runnable runs
            ViewPager2 pager = binding.pager;
            pager.setVisibility(View.INVISIBLE);
            ImageView imgLoading = binding.imgLoading;
            ViewUtils.visible(imgLoading);
            // The adapter is attached while still empty; the fragments are added after the delayed
            // runnable is posted.
            pager.setAdapter(getImageAdapter());
            // The runnable gets the pager, this activity and the binding, and runs about 1000 ms
            // later on the thread that created the Handler.
            new Handler().postDelayed(new ImagePageRunnable(pager, this, binding), 1000L);
            List<String> urls = imageUrls;
            ArrayList<Fragment> fragments = new ArrayList<>(ViewUtils.collectionSizeOrDefault(urls, 10));
            for (String url : urls) {
                Fragment fragment = new ImageFragment();
                Bundle bundle = new Bundle();
                // Each fragment carries its URL under this key, in list order, so the third URL
                // becomes the third fragment.
                bundle.putString("com.fx.neon.led.keyboard.ui.main.store.detail.IMAGE_KEY", url);
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
            getImageAdapter().updateFragments(fragments);
            // notifyDataSetChanged follows updateFragments so the pager redraws with the new
            // fragments.
            getImageAdapter().notifyDataSetChanged();
            binding.toolbar.setNavigationOnClickListener(new ImageBackListener(this));
        }
    }

    /**
     * The first call creates the adapter; initView calls it before and after adding fragments, and
     * both calls return the same instance.
     */
    public final ImagePagerAdapter getImageAdapter() {
        return imageAdapter.getValue();
    }
}
