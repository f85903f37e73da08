/*
 * Tests of where SplashActivity leads. An unpaid start waits about five seconds and then starts
 * SubscriptionActivity with KEY_CLASS naming MainActivity. A premium start goes to MainActivity at
 * once. A loaded app-open ad is shown first and delays the offer until dismissed, and a splash
 * destroyed early starts nothing. peekNextStartedActivity inspects a start without removing it,
 * getNextStartedActivity removes it, and AppTestSupport.openNext supplies the started activity so
 * a chain of screens can be followed.
 */
package com.pridanix.app.ui.splash;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.plantid.picturethis.plantin.plantsnap.natureid.R;
import com.pridanix.app.ui.inapp.SubscriptionActivity;
import com.pridanix.app.ui.main.MainActivity;
import com.pridanix.app.utils.Pref;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.AppTestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private Application app;

    @Rule
    public final TestRule fresh = AppTestSupport.freshStartEachTest();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The billing connection and its first queries finish.
        AppTestSupport.idle(0);
    }

    /** Unpaid: the splash waits 5 s, then the subscription offer; closing it opens the main screen. */
    @Test
    public void unpaidStartShowsTheOfferThenTheMainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At 4500 ms nothing has started; another 1000 ms, 5500 in all, crosses the five-second
        // wait.
        AppTestSupport.idle(4500);
        assertNull(shadowOf(app).peekNextStartedActivity());

        AppTestSupport.idle(1000);
        Intent next = shadowOf(app).peekNextStartedActivity();
        assertEquals(SubscriptionActivity.class.getName(), next.getComponent().getClassName());
        // The main screen is passed as the target, so closing the offer leads there.
        assertEquals(MainActivity.class.getName(), next.getStringExtra(SubscriptionActivity.KEY_CLASS));
        assertTrue(splash.isFinishing());

        SubscriptionActivity offer = AppTestSupport.<SubscriptionActivity>openNext().get();
        AppTestSupport.waitUntil(offer.binding.closeButton::hasOnClickListeners);
        offer.binding.closeButton.performClick();
        assertTrue(offer.isFinishing());

        MainActivity main = AppTestSupport.<MainActivity>openNext().get();
        // For an unpaid user the banner container on the main screen is visible.
        assertEquals(View.VISIBLE, main.binding.container.getVisibility());
    }

    /** Premium (a purchase reported by the billing stand-in): the splash opens the main screen at once. */
    @Test
    public void premiumStartGoesStraightToTheMainScreen() {
        // The purchase is reported before the splash exists, and the queued work is run so Pref
        // reflects it.
        g.a.a.a.c.reportPurchaseForTest(app.getString(R.string.subs_month));
        AppTestSupport.idle(0);
        assertTrue(Pref.INSTANCE.isPremium());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // No idle is needed: a premium start records its intent during setup itself.
        Intent next = shadowOf(app).peekNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = AppTestSupport.<MainActivity>openNext().get();
        // For a premium user the banner container is gone.
        assertEquals(View.GONE, main.binding.container.getVisibility());
    }

    /** With an app-open ad loaded, the offer opens only once the ad is dismissed. */
    @Test
    public void loadedAppOpenAdShowsBeforeTheOffer() {
        // The first start finds no ad yet (the offer opens at once) and loads one.
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppTestSupport.idle(5500);
        // getNextStartedActivity removes this first offer intent, so the later peek can only see
        // the second start's intent.
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        Robolectric.buildActivity(SplashActivity.class).setup();
        AppTestSupport.idle(5500);
        // The latest dialog is taken to be the app-open ad.
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // Nothing is started while the ad is showing.
        assertNull(shadowOf(app).peekNextStartedActivity());

        ad.dismiss();
        AppTestSupport.idle(0);
        Intent next = shadowOf(app).peekNextStartedActivity();
        assertEquals(SubscriptionActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Leaving the splash before the wait ends opens nothing afterwards. */
    @Test
    public void leavingTheSplashEarlyOpensNothing() {
        org.robolectric.android.controller.ActivityController<SplashActivity> controller =
                Robolectric.buildActivity(SplashActivity.class).setup();
        AppTestSupport.idle(1000);
        // The splash is destroyed 1 s in, and the clock then runs 6 s, well past the original
        // five-second mark.
        controller.pause().stop().destroy();
        AppTestSupport.idle(6000);
        assertNull(shadowOf(app).peekNextStartedActivity());
        // No ad may be showing either; the latest dialog may be null, hence the null check.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }
}
