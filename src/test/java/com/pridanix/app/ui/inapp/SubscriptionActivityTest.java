/*
 * Robolectric tests of SubscriptionActivity when it is opened with KEY_CLASS naming MainActivity.
 * setUp builds and resumes the activity, then waits until the buy button has a click listener, so
 * every test starts on a screen whose buttons are wired. The tests tap the plan rows, the buy,
 * close, legal and toolbar views, and call reportPurchaseForTest. They then check the texts, the
 * colours, BillingManager's chosen entry, Pref's premium flag, whether the activity is finishing
 * and the intents recorded by the application shadow. The price helper reads expected texts from
 * BillingManager's list, so no price literal appears here.
 */
package com.pridanix.app.ui.inapp;

import android.app.Application;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.android.billingclient.api.SkuDetails;
import com.plantid.picturethis.plantin.plantsnap.natureid.R;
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

import app.AppTestSupport;
import app.viewmodel.billing.BillingManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The subscription offer, opened as the splash opens it (KEY_CLASS = the main screen). */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionActivityTest {
    /**
     * Supplies resource strings and the shadow that records every activity start checked below.
     */
    private Application app;
    private SubscriptionActivity offer;

    @Rule
    public final TestRule fresh = AppTestSupport.freshStartEachTest();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Lets work already queued run before the activity is built, so the screen is created
        // after it.
        AppTestSupport.idle(0);
        Intent intent = new Intent(app, SubscriptionActivity.class)
                .putExtra(SubscriptionActivity.KEY_CLASS, MainActivity.class.getName());
        // setup() drives the activity through create, start and resume, so its views and listeners
        // exist when get() returns it.
        offer = Robolectric.buildActivity(SubscriptionActivity.class, intent).setup().get();
        // A click listener on Buy is taken as the sign that the screen has finished binding its
        // plans; a tap made earlier could do nothing.
        AppTestSupport.waitUntil(offer.binding.buyButton::hasOnClickListeners);
    }

    @Test
    public void showsThePricesOfTheThreePlans() {
        // Expected texts come from price(), so these checks follow whatever entries
        // BillingManager's list holds for each SKU id.
        assertEquals(price(R.string.subs_month), offer.binding.monthlyPrice.getText().toString());
        assertEquals(price(R.string.subs_onetime), offer.binding.oneTimePrice.getText().toString());
        // The trial line is the free_trial_description resource filled with the trial entry's a()
        // value and the word "Month".
        assertEquals(app.getString(R.string.free_trial_description, price(R.string.subs_free_trial), "Month"),
                offer.binding.freeTrialDescription.getText().toString());
    }

    @Test
    public void tappingAPlanHighlightsIt() {
        int white = ContextCompat.getColor(app, R.color.white);
        int plain = ContextCompat.getColor(app, R.color.colorPrimaryDark);
        // Before any tap, trialText holds the free-trial id, so that plan is the starting choice.
        assertEquals(app.getString(R.string.subs_free_trial), offer.trialText);

        // Choosing a plan turns its text white and resets the other plans to colorPrimaryDark.
        offer.binding.rlMonthly.performClick();
        assertEquals(app.getString(R.string.subs_month), offer.trialText);
        assertEquals(white, offer.binding.monthlyPrice.getCurrentTextColor());
        assertEquals(plain, offer.binding.freeTrialOption.getCurrentTextColor());
        assertEquals(plain, offer.binding.oneTimePrice.getCurrentTextColor());

        // The second tap must also undo the first highlight, which is why the monthly colour is
        // checked again.
        offer.binding.rlOnetime.performClick();
        assertEquals(app.getString(R.string.subs_onetime), offer.trialText);
        assertEquals(white, offer.binding.oneTimePrice.getCurrentTextColor());
        assertEquals(plain, offer.binding.monthlyPrice.getCurrentTextColor());
    }

    /** Buy runs the purchase flow of the chosen plan; the stand-in's flow ends without a purchase. */
    @Test
    public void buyEndsUnpaid() {
        // The monthly plan is chosen first, so Buy must leave BillingManager's skuDetails on the
        // entry whose c() is the monthly id.
        offer.binding.rlMonthly.performClick();
        offer.binding.buyButton.performClick();
        AppTestSupport.idle(0);
        assertEquals(app.getString(R.string.subs_month), BillingManager.getInstance().skuDetails.c());
        // The flow ends without a purchase, so the premium flag stays false and the offer stays
        // open.
        assertFalse(Pref.INSTANCE.isPremium());
        assertFalse(offer.isFinishing());
    }

    /** A purchase makes the user premium and closes the offer to the main screen. */
    @Test
    public void purchaseClosesTheOffer() {
        // The purchase is reported with the trial id, and its effect is awaited rather than
        // expected at once.
        g.a.a.a.c.reportPurchaseForTest(app.getString(R.string.subs_free_trial));
        AppTestSupport.waitUntil(offer::isFinishing);
        assertTrue(Pref.INSTANCE.isPremium());
        // getNextStartedActivity removes the intent it returns, so every check further down sees
        // only later starts.
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** The close button, the toolbar's back arrow and back each leave for the target, once. */
    @Test
    public void everyWayOutOpensTheTarget() {
        offer.binding.closeButton.performClick();
        assertTrue(offer.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // A second read returning null proves that the close started exactly one activity.
        assertNull(shadowOf(app).getNextStartedActivity());

        // The toolbar arrow and back are tried on the same activity, already finishing after the
        // close, and each must still start exactly one MainActivity.
        AppTestSupport.tapNavigation(offer.binding.toolbar);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());

        offer.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Opened without a target (from the main screen) the offer only closes. */
    @Test
    public void withoutATargetCloseOnlyFinishes() {
        // Built with no intent, so KEY_CLASS is absent, as when the main screen opens the offer.
        SubscriptionActivity plain = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        AppTestSupport.waitUntil(plain.binding.closeButton::hasOnClickListeners);
        plain.binding.closeButton.performClick();
        assertTrue(plain.isFinishing());
        // Null here means the close started no activity at all.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void privacyAndTermsOpenTheBrowser() {
        offer.binding.tvPrivacy.performClick();
        Intent privacy = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        // Only the action and the https scheme are checked, not the full address.
        assertTrue(privacy.getDataString().startsWith("https://"));

        offer.binding.tvTermOfUse.performClick();
        Intent terms = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertTrue(terms.getDataString().startsWith("https://"));
        assertFalse(offer.isFinishing());
    }

    /**
     * Scans BillingManager's list for the entry whose c() equals the resource's id and returns
     * that entry's a(); if none matches it throws AssertionError naming the id, so a missing SKU
     * fails the test with a clear message.
     */
    private String price(int skuRes) {
        for (SkuDetails details : BillingManager.getInstance().skuDetailsList) {
            if (details.c().equals(app.getString(skuRes))) {
                return details.a();
            }
        }
        throw new AssertionError("no SKU details for " + app.getString(skuRes));
    }
}
