/*
 * Hosts the introduction pager. inflateBinding checks each required child before building the
 * binding. setupViews launches IntroStartTask, attaches IntroPagerAdapter to the ViewPager2 and
 * registers the dots indicator and a page-change callback. It then loads the intro banner into
 * flBanner, wires tvContinue, collects IntroViewModel's UI state and registers a back handler. The
 * public fields progressDialog, isDialogShown and currentPage are not set in this class; onDestroy
 * only dismisses progressDialog if it is still showing.
 */
package com.pridanix.app.ui.introduction;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import async.CoroutineLauncher;

import base.BaseActivity;

import bindings.ScreenBinding;

import callbacks.ActivityBackAction;

import com.bumptech.glide.d_2;
import com.plantid.picturethis.plantin.plantsnap.natureid.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import common.NullChecks;

import databinding.ActivityIntroductionBinding;

import dialogs.LoadingDialog;

import intro.IntroPageChangeCallback;
import intro.IntroPagerAdapter;
import intro.IntroStartTask;
import intro.IntroStateCollector;
import intro.IntroViewModel;

import listeners.IndexedClickListener;

import ui.ViewHelpers;

public final class IntroductionActivity extends BaseActivity {
    /**
     * Assigned in the static block, so this is not a compile-time constant.
     */
    public static final int DEFAULT_MODE;
    public LoadingDialog progressDialog;
    public boolean isDialogShown;
    public int currentPage;

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * Uses the same check chain as the free-trial screen, where i names the first missing ID in
     * the exception. The root view is passed twice, once as the binding root and once as the
     * ConstraintLayout field.
     */
    @Override
    public final ScreenBinding inflateBinding(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_introduction, null, false);
        // The cast happens before any child check, so a root of another type throws
        // ClassCastException rather than the missing-view error.
        ConstraintLayout layout = (ConstraintLayout) view;
        int i = R.id.dotIndicator;
        DotsIndicator indicator = (DotsIndicator) ViewHelpers.findChildById(view, R.id.dotIndicator);
        if (indicator != null) {
            i = R.id.flBanner;
            FrameLayout layout1 = (FrameLayout) ViewHelpers.findChildById(view, R.id.flBanner);
            if (layout1 != null) {
                i = R.id.progressBar;
                ProgressBar bar = (ProgressBar) ViewHelpers.findChildById(view, R.id.progressBar);
                if (bar != null) {
                    i = R.id.tvContinue;
                    TextView view1 = (TextView) ViewHelpers.findChildById(view, R.id.tvContinue);
                    if (view1 != null) {
                        i = R.id.viewPager;
                        ViewPager2 pager = (ViewPager2) ViewHelpers.findChildById(view, R.id.viewPager);
                        if (pager != null) {
                            return new ActivityIntroductionBinding(layout, layout, indicator, layout1, bar, view1, pager);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final Class getViewModelClass() {
        return IntroViewModel.class;
    }

    @Override
    public final void setupViews() {
        ActivityIntroductionBinding introBinding = (ActivityIntroductionBinding) this.binding;
        if (introBinding != null) {
            CoroutineLauncher.launchJob(d_2.E(this), null, new IntroStartTask(introBinding, this, null), 3);
            ViewPager2 viewPager = introBinding.viewPager;
            // The adapter is set before setViewPager2 so that the indicator attaches to a pager
            // that already has its pages.
            viewPager.setAdapter(new IntroPagerAdapter(this));
            introBinding.dotIndicator.setViewPager2(viewPager);
            viewPager.registerOnPageChangeCallback(new IntroPageChangeCallback(this, introBinding));
        }
        ActivityIntroductionBinding bannerBinding = (ActivityIntroductionBinding) this.binding;
        if (bannerBinding != null) {
            FrameLayout flBanner = bannerBinding.flBanner;
            NullChecks.checkValueNotNull(flBanner, "flBanner");
            // The banner unit ID comes from resources, so each screen can name its own banner
            // unit.
            String string = getString(R.string.ads_banner_intro_id);
            NullChecks.checkValueNotNull(string, "getString(...)");
            loadBanner(flBanner, string);
            bannerBinding.tvContinue.setOnClickListener(new IndexedClickListener(2, this, bannerBinding));
        }
        // Read from the base class and cast to the type getViewModelClass returns; when it is
        // null, no UI state is collected.
        IntroViewModel viewModel = (IntroViewModel) this.activityViewModel;
        if (viewModel != null) {
            CoroutineLauncher.launchJob(d_2.E(this), null, new IntroStateCollector(this, Lifecycle.State.STARTED, viewModel.getUiState(), null, this), 3);
        }
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        NullChecks.checkValueNotNull(onBackPressedDispatcher, "<get-onBackPressedDispatcher>(...)");
        ViewHelpers.addBackPressedCallback(onBackPressedDispatcher, new ActivityBackAction(this, 8));
    }

    /**
     * Dismisses a showing loading dialog before super.onDestroy, because Android reports a leaked
     * window when a showing dialog outlives its activity.
     */
    @Override
    public final void onDestroy() {
        Dialog dialog = this.progressDialog;
        if (dialog != null) {
            NullChecks.checkNotNull(dialog);
            if (dialog.isShowing()) {
                Dialog dialog2 = this.progressDialog;
                NullChecks.checkNotNull(dialog2);
                dialog2.dismiss();
            }
        }
        super.onDestroy();
    }
}
