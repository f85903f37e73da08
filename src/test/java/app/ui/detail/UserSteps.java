package app.ui.detail;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.plantid.picturethis.plantin.plantsnap.natureid.R;
import com.pridanix.app.ui.detail.ResultDetailActivity;
import com.pridanix.app.ui.main.MainActivity;
import com.pridanix.app.utils.Pref;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import app.AppTestSupport;
import app.shared.core.utils.OptionDialog;

/**
 * What a user does to reach a plant: start the app, close the offer, search the plant and tap it.
 */
public final class UserSteps {
    /** A fresh start of an unpaid user with an empty garden, up to the main screen. */
    public static MainActivity openMain() throws Exception {
        AppTestSupport.freshStart();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        Class<? extends Activity> type = Class.forName(app.getPackageManager().resolveActivity(launch, 0).activityInfo.name).asSubclass(Activity.class);
        Robolectric.buildActivity(type, launch).setup();
        AppTestSupport.idle(6000);
        // The app-open ad, when one has loaded by then.
        Dialog ad = ShadowDialog.getLatestDialog();
        if (ad != null && ad.isShowing()) {
            ad.dismiss();
            AppTestSupport.idle(100);
        }
        Activity offer = AppTestSupport.openNext().get();
        // The offer's buttons work once the prices have come.
        View close = offer.findViewById(R.id.closeButton);
        waitUntil(close::hasOnClickListeners);
        close.performClick();
        AppTestSupport.idle(1000);
        return (MainActivity) AppTestSupport.<Activity>openNext().get();
    }

    /** Searches plants for the query from the main screen and taps the first result. */
    public static ResultDetailActivity openFromSearch(MainActivity main, String query) {
        main.findViewById(R.id.imgSearch).performClick();
        AppTestSupport.idle(500);
        ((OptionDialog) main.getSupportFragmentManager().findFragmentByTag("Option Dialog")).binding.titleText.performClick();
        closeAd();
        FragmentActivity search = (FragmentActivity) AppTestSupport.openNext().get();
        ((SearchView) search.findViewById(R.id.searchView)).setQuery(query, false);
        search.findViewById(R.id.imgSearch).performClick();
        closeAd();
        RecyclerView results = search.findViewById(R.id.rvPlants);
        waitUntil(() -> results.getAdapter().getItemCount() > 0);
        layout(results);
        results.getChildAt(0).performClick();
        closeAd();
        return (ResultDetailActivity) AppTestSupport.<Activity>openNext().get();
    }

    /** Waits for the interstitial an unpaid user gets and closes it; a paying user gets none. */
    public static void closeAd() {
        AppTestSupport.idle(1000);
        Dialog ad = ShadowDialog.getLatestDialog();
        boolean showing = ad != null && ad.isShowing();
        if (showing == Pref.INSTANCE.isPremium()) {
            throw new AssertionError(showing ? "a paying user got an ad" : "no ad is showing");
        }
        if (showing) {
            ad.dismiss();
            AppTestSupport.idle(100);
        }
    }

    /** Lets background work (network, database) finish until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            AppTestSupport.idle(50);
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not met in time");
        }
    }

    /** Lays a list out so its rows exist as views. */
    public static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
    }
}
