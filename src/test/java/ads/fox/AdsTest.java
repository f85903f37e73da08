/*
 * Robolectric tests that drive the main and search screens with the ad code active and check what
 * the user sees. They cover the interstitial or promo dialog before the search opens, the banner
 * and native rows, and the app-open ad on return to the foreground, all absent for premium users,
 * plus exactly one tracking record after a promoted app is installed. The rule gives each test a
 * fresh app, and setUp waits until the promo app list has arrived. Helpers build the main screen,
 * pick plant search, buy premium by reporting a monthly purchase, install packages into the shadow
 * package manager and let the main looper run.
 */
package ads.fox;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.plantid.picturethis.plantin.plantsnap.natureid.R;
import com.pridanix.app.BaseApplication;
import com.pridanix.app.ui.main.MainActivity;
import com.pridanix.app.ui.search.SearchActivity;
import com.pridanix.app.utils.Pref;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import app.AppTestSupport;
import app.ui.foxads.AdsDialogFragment;
import app.viewmodel.ads.AppOpenAdManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The ads of a user without premium (interstitial before an action, the promo dialog in its place, banner, native
 * slots, the app-open ad) and of a premium user (none), and the install report of a promoted app.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private Application app;

    @Rule
    public final TestRule fresh = AppTestSupport.freshStartEachTest();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The promo apps the app asked for at its start.
        AppTestSupport.waitUntil(() -> !FoxAppAdsHelper.instance.apps.isEmpty());
    }

    @Test
    public void interstitialShowsBeforeTheActionWhichFollowsItsDismissal() {
        MainActivity main = mainScreen().get();
        pickPlantSearch(main);
        AppTestSupport.idle(1000);
        // After a second of idling, an interstitial dialog is on screen and no activity has
        // started yet: the search waits behind the ad.
        Dialog ad = AppTestSupport.adOnScreen();
        assertNotNull(ad);
        assertNull(shadowOf(app).peekNextStartedActivity());

        // Dismissing the ad lets the pending action run and start SearchActivity. By then a fresh
        // interstitial must already be loaded for the next action.
        ad.dismiss();
        AppTestSupport.idle(100);
        assertEquals(SearchActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNotNull("the next ad is loaded", FoxAds.instance.getInterstitialAd().interstitialAd);
    }

    @Test
    public void withNoAdLoadedThePromoDialogShowsAnAppFromTheServer() {
        MainActivity main = mainScreen().get();
        // With the interstitial slot emptied, the promo dialog shows in its place.
        noInterstitialAtHand();
        pickPlantSearch(main);
        AdsDialogFragment promo = promoDialog(main);
        // The title must match one of the apps the server returned; which one is not fixed.
        List<String> titles = List.of("Bird Finder", "Insect Finder");
        assertTrue(titles.contains(promo.binding.tvTitle.getText().toString()));
        assertEquals(promo.foxApp.description, promo.binding.tvDescription.getText().toString());
        // The close button starts invisible and shows only after about three seconds, and nothing
        // starts while the dialog is open.
        assertEquals(View.INVISIBLE, promo.binding.btnClose.getVisibility());
        assertNull(shadowOf(app).peekNextStartedActivity());

        AppTestSupport.idle(3000);
        assertEquals(View.VISIBLE, promo.binding.btnClose.getVisibility());
        // Closing the promo runs the pending action, so SearchActivity starts.
        promo.binding.btnClose.performClick();
        AppTestSupport.idle(100);
        assertEquals(SearchActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** The promo stays with its app when the screen is turned; closing it then leaves the turned screen as it is. */
    @Test
    public void thePromoDialogOutlivesATurnOfTheScreen() {
        MainActivity main = mainScreen().get();
        noInterstitialAtHand();
        pickPlantSearch(main);
        String title = promoDialog(main).binding.tvTitle.getText().toString();

        // rotate returns the recreated activity. The fragment found there must show the same
        // title, which shows the chosen app survived recreation.
        AdsDialogFragment promo = promoDialog(AppTestSupport.rotate(main));
        assertEquals(title, promo.binding.tvTitle.getText().toString());
        promo.binding.btnClose.performClick();
        AppTestSupport.idle(100);
        // Passes when the fragment has no dialog or its dialog is no longer showing.
        assertFalse(promo.getDialog() != null && promo.getDialog().isShowing());
    }

    @Test
    public void installFromThePromoDialogIsReportedOnce() {
        ActivityController<MainActivity> controller = mainScreen();
        MainActivity main = controller.get();
        noInterstitialAtHand();
        pickPlantSearch(main);
        AdsDialogFragment promo = promoDialog(main);
        // The package the dialog promotes; both the store intent and the tracking record are
        // checked against it.
        String promoted = promo.foxApp.storeAppId;
        promo.binding.tvInstall.performClick();
        AppTestSupport.idle(100);
        Intent store = shadowOf(app).getNextStartedActivity();
        // Install opens the store page for that package first, then the pending search, in that
        // order.
        assertEquals("market://details?id=" + promoted, store.getDataString());
        assertEquals(SearchActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Counting the records before the install lets the later checks expect exactly one new
        // record.
        int before = AppTestSupport.server().trackingRecords().size();
        installPackage(promoted);
        // The test relies on a return to the foreground to trigger the install check, then waits
        // for appInstall to be emptied as the sign that the report was handled.
        controller.pause().stop().start().resume();
        AppTestSupport.waitUntil(() -> Pref.INSTANCE.getAppInstall().isEmpty());
        List<String> records = AppTestSupport.server().trackingRecords();
        assertEquals(before + 1, records.size());
        // The record is JSON text, and the package and type fields are matched by substring.
        assertTrue(records.get(before).contains("\"storeAppId\":\"" + promoted + "\""));
        assertTrue(records.get(before).contains("\"type\":\"install\""));

        // A second return to the foreground, with appInstall now empty, must add no record; settle
        // gives the app time to send one if it were going to.
        controller.pause().stop().start().resume();
        settle();
        assertEquals(before + 1, AppTestSupport.server().trackingRecords().size());
    }

    @Test
    public void unpaidUserSeesBannerAndNativeSlots() {
        MainActivity main = mainScreen().get();
        assertTrue(hasBanner(main));

        pickPlantSearch(main);
        // closeAd gets past the interstitial that comes before the search screen.
        AppTestSupport.closeAd();
        SearchActivity search = searchFor("a");
        assertTrue(hasBanner(search));
        // At least one list item must be a NativeAd, and a laid-out row must show its headline.
        assertTrue(countNativeAds(search) > 0);
        assertTrue(nativeSlotFilled(search));
    }

    @Test
    public void premiumUserSeesNoBannerNativeSlotOrInterstitial() {
        // Bought before the screen is built, so setup already sees the premium flag.
        buyPremium();
        MainActivity main = mainScreen().get();
        assertFalse(hasBanner(main));

        pickPlantSearch(main);
        AppTestSupport.idle(1000);
        // Neither an interstitial nor the promo fragment may appear for a premium user.
        assertNull(AppTestSupport.adOnScreen());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("FoxAppAdsDialog"));
        SearchActivity search = searchFor("a");
        assertFalse(hasBanner(search));
        assertEquals(0, countNativeAds(search));
    }

    @Test
    public void withNoAdAndNoPromoAppTheActionRunsAtOnce() {
        MainActivity main = mainScreen().get();
        noInterstitialAtHand();
        // With the promo list cleared there is no fallback, so the action must run at once with no
        // dialog.
        FoxAppAdsHelper.instance.apps.clear();
        pickPlantSearch(main);
        assertNull(AppTestSupport.adOnScreen());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("FoxAppAdsDialog"));
        assertEquals(SearchActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void promoAppsLeaveOutTheAppItselfAndInstalledApps() {
        // One of the two served apps is marked installed, then the list is fetched again with this
        // app's own package name; only the other app may remain.
        installPackage("com.example.birdfinder");
        FoxAppAdsHelper.instance.fetchFoxApp(true, app.getPackageName());
        AppTestSupport.waitUntil(() -> FoxAppAdsHelper.instance.apps.size() == 1);
        assertEquals("com.example.insectfinder", FoxAppAdsHelper.instance.apps.get(0).storeAppId);
    }

    @Test
    public void appOpenAdShowsOnReturnToTheForeground() {
        ActivityController<MainActivity> controller = mainScreen();
        BaseApplication application = (BaseApplication) app;
        // What ProcessLifecycleOwner calls when the process comes to the foreground (Robolectric does not install the
        // manifest's initializer): the first time no ad is ready yet and one is loaded.
        application.onStart();
        AppTestSupport.idle(100);
        assertNull(AppTestSupport.adOnScreen());

        // The activity is stopped and restarted, then the foreground call is made again: this time
        // the ad loaded earlier must show.
        controller.pause().stop().start().resume();
        application.onStart();
        Dialog ad = AppTestSupport.adOnScreen();
        assertNotNull(ad);
        ad.dismiss();
        AppTestSupport.idle(100);
        // After dismissal, the manager must no longer report an ad as showing.
        assertFalse(AppOpenAdManager.instance.isShowingAd());
    }

    @Test
    public void premiumUserGetsNoAppOpenAd() {
        ActivityController<MainActivity> controller = mainScreen();
        BaseApplication application = (BaseApplication) app;
        application.onStart();
        AppTestSupport.idle(100);
        // Premium is bought after the first foreground call, so an ad may already be loaded; it
        // must still not show.
        buyPremium();
        controller.pause().stop().start().resume();
        application.onStart();
        assertNull(AppTestSupport.adOnScreen());
        assertFalse(AppOpenAdManager.instance.isShowingAd());
    }

    private static ActivityController<MainActivity> mainScreen() {
        // setup drives the activity to resumed, and a second of idling lets start-up work such as
        // ad loads finish.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppTestSupport.idle(1000);
        return controller;
    }

    /** The search icon, then "plant" in the option dialog: an action that an interstitial comes before. */
    private static void pickPlantSearch(MainActivity main) {
        AppTestSupport.pickSearch(main, true);
        AppTestSupport.idle(100);
    }

    /** The ad SDK has no interstitial at hand (the stand-in always fills one, so the slot is emptied). */
    private static void noInterstitialAtHand() {
        // Emptying the loaded-ad slot means the next action finds no interstitial.
        FoxAds.instance.getInterstitialAd().interstitialAd = null;
    }

    private static AdsDialogFragment promoDialog(MainActivity main) {
        // Looked up by the tag the ad code uses; the fragment must exist and its dialog must be
        // showing.
        AdsDialogFragment promo = (AdsDialogFragment) main.getSupportFragmentManager().findFragmentByTag("FoxAppAdsDialog");
        assertNotNull(promo);
        assertTrue(promo.getDialog().isShowing());
        return promo;
    }

    /** Opens the search screen the app started and searches for the query, passing the interstitial an unpaid user gets. */
    private SearchActivity searchFor(String query) {
        SearchActivity search = AppTestSupport.<SearchActivity>openNext().get();
        ((SearchView) search.findViewById(R.id.searchView)).setQuery(query, false);
        search.findViewById(R.id.imgSearch).performClick();
        AppTestSupport.closeAd();
        // Waits until the results observer has added a page to search.results.
        AppTestSupport.waitUntil(() -> !search.results.isEmpty());
        return search;
    }

    private static boolean hasBanner(android.app.Activity activity) {
        ViewGroup frame = activity.findViewById(R.id.adsBanner);
        // A banner counts only when the frame is visible and holds exactly one child, an AdView.
        return frame.getVisibility() == View.VISIBLE && frame.getChildCount() == 1 && frame.getChildAt(0) instanceof AdView;
    }

    private static int countNativeAds(SearchActivity search) {
        int ads = 0;
        // Counts over the list the adapter was last given, where ads appear as NativeAd objects
        // between the results.
        for (Object item : search.getResultAdapter().differ.getCurrentList()) {
            if (item instanceof NativeAd) {
                ads++;
            }
        }
        return ads;
    }

    /** A row of the result list whose native ad view NativeAdHelper filled with the ad's headline. */
    private static boolean nativeSlotFilled(SearchActivity search) {
        RecyclerView list = search.findViewById(R.id.rvPlants);
        // The list is laid out first, because rows exist only after layout.
        AppTestSupport.layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            NativeAdView adView = list.getChildAt(i).findViewById(R.id.native_ad_view);
            if (adView != null && adView.getHeadlineView() instanceof TextView
                    && "Ad".contentEquals(((TextView) adView.getHeadlineView()).getText())) {
                return true;
            }
        }
        return false;
    }

    private static void buyPremium() {
        AppTestSupport.idle(100);
        // Reports a monthly subscription purchase with the product id from resources, then idles
        // so the result is stored before the premium flag is checked.
        g.a.a.a.c.reportPurchaseForTest(RuntimeEnvironment.getApplication().getString(R.string.subs_month));
        AppTestSupport.idle(100);
        assertTrue(Pref.INSTANCE.isPremium());
    }

    private void installPackage(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // Registers a bare package with the shadow package manager, so the app's installed-app
        // checks find it.
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** Half a second of the app's work, for what must not happen. */
    private static void settle() {
        // Each of the ten rounds pairs a 50 ms real sleep, which lets work on other threads
        // proceed, with 50 ms of looper time.
        for (int i = 0; i < 10; i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
            AppTestSupport.idle(50);
        }
    }
}

