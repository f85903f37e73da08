/*
 * Robolectric tests of MainActivity's own controls: the tab buttons and the navigation drawer move
 * the slider between HOME_TAB and GARDEN_TAB, and the premium and store entries start their
 * screens. Back is handled in order: an open drawer closes first, and otherwise a second press
 * within two seconds of the first is needed to leave. A reported purchase hides the banner
 * container. setUp builds a fresh activity for each test. drawFrames advances the clock and draws
 * frames so drawer slides finish before they are checked, and currentPage finds the page on
 * screen.
 */
package com.pridanix.app.ui.main;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.plantid.picturethis.plantin.plantsnap.natureid.R;
import com.pridanix.app.ui.inapp.SubscriptionActivity;
import com.pridanix.app.utils.Pref;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.AppTestSupport;
import app.garden.list.GardenListFragment;
import ui.identify.IdentifyFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Application app;
    private MainActivity main;

    @Rule
    public final TestRule fresh = AppTestSupport.freshStartEachTest();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppTestSupport.idle(0);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets work posted during setup run before any test touches the screen.
        AppTestSupport.idle(0);
    }

    /** The tab buttons and the drawer switch between the home and garden pages. */
    @Test
    public void tabsAndDrawerSwitchPages() {
        assertEquals(MainActivity.HOME_TAB, main.binding.slider.getCurrentItem());
        // On HOME_TAB the resumed page is IdentifyFragment.
        assertTrue(currentPage() instanceof IdentifyFragment);

        main.binding.gardenButton.performClick();
        // The garden page has to become resumed before currentPage can find it, so queued work
        // runs first.
        AppTestSupport.idle(0);
        assertEquals(MainActivity.GARDEN_TAB, main.binding.slider.getCurrentItem());
        assertTrue(currentPage() instanceof GardenListFragment);
        main.binding.homeButton.performClick();
        assertEquals(MainActivity.HOME_TAB, main.binding.slider.getCurrentItem());

        main.binding.menuButton.performClick();
        // isDrawerOpen is only true once the slide has ended, so frames are drawn after every open
        // and close.
        drawFrames();
        assertTrue(main.binding.navigationDrawer.isDrawerOpen(GravityCompat.START));
        main.binding.navView.tvGarden.performClick();
        drawFrames();
        assertEquals(MainActivity.GARDEN_TAB, main.binding.slider.getCurrentItem());
        // Choosing a drawer entry switches the tab and closes the drawer as well.
        assertFalse(main.binding.navigationDrawer.isDrawerOpen(GravityCompat.START));

        main.binding.menuButton.performClick();
        drawFrames();
        main.binding.navView.tvHome.performClick();
        drawFrames();
        assertEquals(MainActivity.HOME_TAB, main.binding.slider.getCurrentItem());
        assertFalse(main.binding.navigationDrawer.isDrawerOpen(GravityCompat.START));
    }

    /** The premium icon and the drawer's premium entry open the subscription screen; the store entry the store. */
    @Test
    public void premiumIconAndDrawerEntriesOpenTheirScreens() {
        main.binding.premiumButton.performClick();
        Intent offer = shadowOf(app).getNextStartedActivity();
        assertEquals(SubscriptionActivity.class.getName(), offer.getComponent().getClassName());
        // The premium icon passes no KEY_CLASS, so closing that offer only finishes it (see
        // withoutATargetCloseOnlyFinishes).
        assertNull(offer.getStringExtra(SubscriptionActivity.KEY_CLASS));
        assertFalse(main.isFinishing());

        main.binding.navView.tvPremium.performClick();
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        main.binding.navView.tvStore.performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store entry uses an http address built from the app's own package name.
        assertEquals("http://play.google.com/store/apps/details?id=" + app.getPackageName(), store.getDataString());
    }

    /** The first back press only warns; a second one within two seconds leaves. */
    @Test
    public void backTwiceLeaves() {
        main.onBackPressed();
        assertFalse(main.isFinishing());
        // The first press only shows the press_back_again_to_exit toast.
        assertEquals(app.getString(R.string.press_back_again_to_exit), ShadowToast.getTextOfLatestToast());

        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** After two seconds the first press is forgotten, so the next press warns again. */
    @Test
    public void backPressIsForgottenAfterTwoSeconds() {
        main.onBackPressed();
        // 2100 ms is past the two-second window, so the second press counts as a first press again
        // and only warns.
        AppTestSupport.idle(2100);
        main.onBackPressed();
        assertFalse(main.isFinishing());
    }

    /** Back first closes an open drawer. */
    @Test
    public void backClosesTheDrawerFirst() {
        main.binding.menuButton.performClick();
        drawFrames();
        assertTrue(main.binding.navigationDrawer.isDrawerOpen(GravityCompat.START));
        // Back on an open drawer only closes it; backPressedOnce staying false shows it was not
        // counted as a first press.
        main.onBackPressed();
        drawFrames();
        assertFalse(main.binding.navigationDrawer.isDrawerOpen(GravityCompat.START));
        assertFalse(main.isFinishing());
        assertFalse(main.backPressedOnce);
    }

    /** An unpaid user has the banner; a purchase removes it. */
    @Test
    public void purchaseRemovesTheBanner() {
        assertEquals(View.VISIBLE, main.binding.container.getVisibility());
        // Waits until the banner holds a view, so the purchase is shown to remove a loaded banner
        // and not an empty one.
        AppTestSupport.waitUntil(() -> main.binding.container.getChildCount() > 0);
        g.a.a.a.c.reportPurchaseForTest(app.getString(R.string.subs_onetime));
        AppTestSupport.waitUntil(() -> main.binding.container.getVisibility() == View.GONE);
        assertTrue(Pref.INSTANCE.isPremium());
    }

    /** Lets a second pass as the screen draws its frames, so the drawer's slide runs to its end. */
    private void drawFrames() {
        View decor = main.getWindow().getDecorView();
        // The bitmap matches the decor view's size; Bitmap.createBitmap throws if the width or
        // height is zero, so the window must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // 60 frames of 16 ms move the clock about 960 ms, each followed by a draw, so animations
        // driven by frames can reach their end.
        for (int frame = 0; frame < 60; frame++) {
            AppTestSupport.idle(16);
            decor.draw(new Canvas(bitmap));
        }
    }

    /**
     * Pages kept by the slider but not shown are expected not to be resumed, so the first resumed
     * fragment is taken as the current page; returns null if none is resumed.
     */
    private Fragment currentPage() {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isResumed()) {
                return fragment;
            }
        }
        return null;
    }
}
