package app;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.plantid.picturethis.plantin.plantsnap.natureid.R;
import com.pridanix.app.data.source.local.LocalDatabase;
import com.pridanix.app.ui.detail.ResultDetailActivity;
import com.pridanix.app.ui.inapp.SubscriptionActivity;
import com.pridanix.app.ui.main.MainActivity;
import com.pridanix.app.utils.Pref;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import ads.fox.FoxAppAdsHelper;
import app.ads.loader.AdPreloader;
import app.ads.loader.InterstitialAdManager;
import app.ads.loader.NativeAdsManager;
import app.di.ServerRedirectInterceptor;
import app.event.EventBus;
import app.network.holder.ApiHolder;
import app.network.holder.RetrofitHolder;
import app.shared.core.utils.OptionDialog;
import app.state.ConfigHolder;
import app.ui.util.PermissionHelper;
import app.viewmodel.TimestampHolder;
import app.viewmodel.ads.AppOpenAdManager;
import app.viewmodel.billing.BillingManager;
import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: one stand-in server on this machine, the "app.server" setting pointing the app at it, the
 * state a new process of a new user finds, and the steps a user takes that several tests take.
 */
public final class AppTestSupport {
    private static StandInServer server;

    /** Starts the stand-in server once and points the app at it. */
    public static StandInServer server() {
        if (server == null) {
            server = StandInServer.start(0);
            System.setProperty(ServerRedirectInterceptor.PROPERTY, server.url());
        }
        return server;
    }

    /**
     * A fresh start, as a new process has it: the server is up, the stored settings are at their defaults (an unpaid
     * user), no event is waiting to be replayed, the database is opened anew, no app-open ad is loaded and no click was just taken.
     */
    public static void freshStart() {
        server();
        Pref.INSTANCE.clear();
        EventBus.behaviorSubjects.clear();
        AppOpenAdManager.instance = null;
        TimestampHolder.timestamp = 0;
        LocalDatabase.instance = null;
    }

    /**
     * Leaves what a new process of a new user finds, for the next test: under Robolectric the app's statics outlive a
     * test, and the next test's Application.onCreate runs before its @Before (it reads premium and reuses the ad and
     * billing singletons it finds; a loading dialog left showing would keep the next one from showing). Runs after each test (freshStartEachTest).
     */
    public static void reset() {
        System.setProperty(ServerRedirectInterceptor.PROPERTY, server().url());
        Pref.INSTANCE.clear();
        EventBus.behaviorSubjects.clear();
        TimestampHolder.timestamp = 0;
        LocalDatabase.instance = null;
        BillingManager.instance = null;
        ConfigHolder.instance = null;
        // FoxAds itself stays: a finished test's screens still observe, and the next app start links it to the new
        // managers below.
        AdPreloader.instance = null;
        InterstitialAdManager.instance = null;
        NativeAdsManager.instance = null;
        FoxAppAdsHelper.instance = null;
        ApiHolder.instance = null;
        RetrofitHolder.retrofit = null;
        AppOpenAdManager.instance = null;
        ReflectionHelpers.setStaticField(PermissionHelper.class, "loading", null);
    }

    /**
     * For every test class: {@code @Rule public final TestRule fresh = AppTestSupport.freshStartEachTest();} runs
     * freshStart() before each test (and before the class's own @Before) and reset() after it (after the class's own @After).
     */
    public static TestRule freshStartEachTest() {
        return new ExternalResource() {
            @Override
            protected void before() {
                freshStart();
            }

            @Override
            protected void after() {
                reset();
            }
        };
    }

    /** Runs what the main thread has queued, letting the given time pass first. */
    public static void idle(long millis) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main thread while the app's own threads (network, database, images) work, until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 1200 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle(50);
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("waited 30 s in vain");
        }
    }

    /** Builds and shows the activity the last startActivity asked for, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> openNext() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("no activity was started");
        }
        try {
            Class<T> type = (Class<T>) Class.forName(next.getComponent().getClassName());
            return Robolectric.buildActivity(type, next).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Turns the device: Android saves the activity's state, re-creates it and restores it; returns the new one. */
    public static <T extends Activity> T rotate(T activity) {
        ActivityController<T> controller = ReflectionHelpers.getField(shadowOf(activity), "controller");
        controller.recreate();
        return controller.get();
    }

    /** Starts the manifest's launcher activity as the launcher does. */
    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        try {
            Class<? extends Activity> type = Class.forName(app.getPackageManager().resolveActivity(launch, 0).activityInfo.name)
                    .asSubclass(Activity.class);
            return Robolectric.buildActivity(type, launch).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Launches the app and lets the splash open the subscription offer, ready to be used. */
    public static SubscriptionActivity openOffer() {
        launch();
        idle(6000);
        SubscriptionActivity offer = AppTestSupport.<SubscriptionActivity>openNext().get();
        // The offer's buttons work once the prices have come on a background thread.
        waitUntil(offer.binding.closeButton::hasOnClickListeners);
        return offer;
    }

    /** A new unpaid user starts the app and closes the subscription offer: the main screen. */
    public static MainActivity openMain() {
        openOffer().binding.closeButton.performClick();
        MainActivity main = AppTestSupport.<MainActivity>openNext().get();
        idle(1000);
        return main;
    }

    /** Waits for the interstitial (or the promo in its place) an unpaid user gets and closes it with back; a paying user gets none. */
    public static void closeAd() {
        idle(1000);
        Dialog ad = adOnScreen();
        if ((ad != null) == Pref.INSTANCE.isPremium()) {
            throw new AssertionError(ad != null ? "a paying user got an ad" : "no ad is showing");
        }
        if (ad != null) {
            ad.onBackPressed();
            idle(100);
        }
    }

    /** The full-screen ad on show, if any: the ad SDK's (a dialog reading "Ad") or the promo of an app in its place. */
    public static Dialog adOnScreen() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            ViewGroup content = dialog.findViewById(android.R.id.content);
            View view = content == null ? null : content.getChildAt(0);
            boolean sdkAd = view instanceof TextView && "Ad".contentEquals(((TextView) view).getText());
            if (dialog.isShowing() && (sdkAd || dialog.findViewById(R.id.tv_ad) != null)) {
                return dialog;
            }
        }
        return null;
    }

    /** Taps a toolbar's navigation (back) icon. */
    public static void tapNavigation(ViewGroup toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no navigation icon");
    }

    /** The main screen's search icon, then plants or rocks in the dialog it opens. */
    public static void pickSearch(MainActivity main, boolean plants) {
        // The icon ignores a tap within 500 ms of the last one it took anywhere in the process; a user taps later.
        waitUntil(() -> Math.abs(System.currentTimeMillis() - TimestampHolder.timestamp) >= 500);
        main.binding.searchButton.performClick();
        idle(500);
        OptionDialog options = (OptionDialog) main.getSupportFragmentManager().findFragmentByTag("Option Dialog");
        (plants ? options.binding.titleText : options.binding.subtitleText).performClick();
    }

    /** Searches plants for the query from the main screen and taps the first result: its detail. */
    public static ResultDetailActivity openPlant(MainActivity main, String query) {
        pickSearch(main, true);
        closeAd();
        Activity search = openNext().get();
        ((SearchView) search.findViewById(R.id.searchView)).setQuery(query, false);
        search.findViewById(R.id.imgSearch).performClick();
        closeAd();
        RecyclerView results = search.findViewById(R.id.rvPlants);
        waitUntil(() -> results.getAdapter().getItemCount() > 0);
        layout(results);
        results.getChildAt(0).performClick();
        closeAd();
        return AppTestSupport.<ResultDetailActivity>openNext().get();
    }

    /** Lays a list out so its rows exist as views. */
    public static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }
}
