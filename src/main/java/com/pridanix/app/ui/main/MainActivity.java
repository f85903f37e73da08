/*
 * Builds the main screen in initView. It sets up a two-page pager and the toolbar and drawer click
 * handlers, loads or hides the banner, and registers a billing subscription. It also starts
 * lifecycle-bound observers for update and config data, then asks the view model to fetch that
 * config. showHomeTab and showGardenTab both go through showTab, which moves the pager without
 * animation and marks the matching tab button selected. Back first closes an open drawer;
 * otherwise the first press sets backPressedOnce and posts ClearFlagRunnable on handler two
 * seconds later.
 */
package com.pridanix.app.ui.main;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;

import com.plantid.picturethis.plantin.plantsnap.natureid.R;
import app.base.BaseActivity;
import app.base.ViewUtils;
import app.ui.binding.DrawerBinding;
import app.ui.binding.ScrollTextBinding;
import app.ui.main.listeners.AppSuspendObserver;
import app.ui.main.listeners.BillingRemoveAdsSubscriber;
import app.ui.main.listeners.ClearFlagRunnable;
import app.ui.main.listeners.GardenDrawerClickListener;
import app.ui.main.listeners.HomeDrawerClickListener;
import app.ui.main.listeners.MainMenuClickListener;
import app.ui.main.listeners.MainViewModel;
import app.ui.main.listeners.NewVersionObserver;
import app.ui.main.listeners.OpenDrawerClickListener;
import app.ui.main.listeners.OpenPlayStoreClickListener;
import app.ui.main.listeners.OpenSubscriptionClickListener;
import app.ui.main.listeners.OpenSubscriptionDrawerClickListener;
import app.ui.main.listeners.ShowOptionDialogFunction;
import app.ui.main.listeners.ToolbarClickListener;
import app.ui.util.SafeClickListener;
import com.pridanix.app.utils.Pref;
import ads.fox.AdsViewKt;

/**
 * The main screen: a drawer, the home (identify) and garden pages behind two tab buttons, the
 * premium and search icons, and a banner for users who have not paid.
 */
public final class MainActivity extends BaseActivity<DrawerBinding, MainViewModel> {

    /**
     * Page indexes shared with MainPagerAdapter.getItem, which maps GARDEN_TAB to the garden page
     * and any other position to home.
     */
    public static final int HOME_TAB = 0;
    public static final int GARDEN_TAB = 1;

    /** The update or app-suspended dialog on show, if any. */
    public AlertDialog dialog;

    /** True for a short while after the first back press; a second press then leaves. */
    public boolean backPressedOnce;

    /**
     * Bound to the main looper, so the delayed back-press task runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public DrawerBinding inflateBinding(LayoutInflater inflater) {
        return DrawerBinding.inflate(inflater);
    }

    @Override
    protected Class<MainViewModel> getViewModelClass() {
        return MainViewModel.class;
    }

    @Override
    public void initView() {
        DrawerBinding binding = this.binding;
        binding.slider.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
        binding.menuButton.setOnClickListener(new OpenDrawerClickListener(binding));
        binding.premiumButton.setOnClickListener(new OpenSubscriptionClickListener(this));
        binding.searchButton.setOnClickListener(new SafeClickListener(new ShowOptionDialogFunction(this)));
        binding.homeButton.setOnClickListener(new MainMenuClickListener(this));
        binding.gardenButton.setOnClickListener(new ToolbarClickListener(this));

        ScrollTextBinding navView = binding.navView;
        navView.tvHome.setOnClickListener(new HomeDrawerClickListener(this, binding));
        navView.tvGarden.setOnClickListener(new GardenDrawerClickListener(this, binding));
        navView.tvPremium.setOnClickListener(new OpenSubscriptionDrawerClickListener(this, binding));
        navView.tvStore.setOnClickListener(new OpenPlayStoreClickListener(this, binding));

        // Premium users have the banner container hidden right away; other users get a banner
        // loaded into it, with the ad unit id taken from resources.
        if (Pref.INSTANCE.isPremium2()) {
            removeAds();
        } else {
            AdsViewKt.loadBanner(this, binding.container, getString(R.string.admob_banner_id));
        }
        // A purchase made while this screen lives removes the banner too.
        addDisposable(new BillingRemoveAdsSubscriber(this));

        MainViewModel viewModel = this.viewModel;
        // Both observers are tied to this activity's lifecycle, so they get values only while it
        // is active and are dropped when it is destroyed.
        viewModel.updateLiveData.observe(this, new NewVersionObserver(this));
        viewModel.configLiveData.observe(this, new AppSuspendObserver(this));
        viewModel.getAppConfigs();
        // Always opens on the home page with the home button selected.
        showHomeTab();
    }

    public void showHomeTab() {
        showTab(HOME_TAB);
    }

    public void showGardenTab() {
        showTab(GARDEN_TAB);
    }

    private void showTab(int tab) {
        DrawerBinding binding = this.binding;
        // Passing false jumps straight to the page without the scroll animation.
        binding.slider.setCurrentItem(tab, false);
        // For tab 0 or 1, exactly one of the two buttons ends up selected; any other value leaves
        // both unselected.
        binding.homeButton.setSelected(tab == HOME_TAB);
        binding.gardenButton.setSelected(tab == GARDEN_TAB);
    }

    /** Hides the banner. */
    public void removeAds() {
        DrawerBinding binding = this.binding;
        // Thanks to the null check, this does nothing when no binding is set instead of throwing.
        if (binding != null) {
            ViewUtils.gone(binding.container);
        }
    }

    /**
     * Back closes an open drawer; otherwise the first press shows a hint and only a second press
     * within two seconds leaves the app.
     */
    @Override
    public void onBackPressed() {
        DrawerBinding binding = this.binding;
        // An open drawer takes the press, and backPressedOnce is left as it was.
        if (binding != null && binding.navigationDrawer.isDrawerOpen(GravityCompat.START)) {
            binding.navigationDrawer.closeDrawer(GravityCompat.START);
            return;
        }
        if (backPressedOnce) {
            // A second press while the flag is still set falls through to the normal back
            // handling, which finishes the activity.
            super.onBackPressed();
            return;
        }
        backPressedOnce = true;
        ViewUtils.showToast(this, R.string.press_back_again_to_exit);
        // The runnable gets this activity and runs on the main looper 2000 ms later; that delay is
        // the window in which a second press leaves.
        handler.postDelayed(new ClearFlagRunnable(this), 2000L);
    }
}
