package app.ui.search;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.plantid.picturethis.plantin.plantsnap.natureid.R;
import com.pridanix.app.data.model.response.IdentificationDetailResponse;
import com.pridanix.app.data.source.local.LocalDatabase;
import com.pridanix.app.ui.detail.ResultDetailActivity;
import com.pridanix.app.ui.main.MainActivity;
import com.pridanix.app.ui.search.SearchActivity;
import com.pridanix.app.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.AppTestSupport;
import app.shared.core.utils.OptionDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The search screen as an unpaid user reaches it from the app's start: splash, subscription offer closed, main screen,
 * search icon, plant or rock choice, interstitial; then searches answered by the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private MainActivity main;

    @Before
    public void start() {
        AppTestSupport.freshStart();
        // A new user: the database the app keeps in a static field starts again in this test's files.
        LocalDatabase.instance = null;
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        AppTestSupport.idle(6000);
        // An app-open ad loaded while an earlier test ran is shown first; the user closes it.
        Dialog openAd = ShadowDialog.getLatestDialog();
        if (openAd != null && openAd.isShowing()) {
            openAd.dismiss();
            AppTestSupport.idle(100);
        }
        Activity offer = AppTestSupport.openNext().get();
        offer.findViewById(R.id.closeButton).performClick();
        AppTestSupport.idle(500);
        main = AppTestSupport.<MainActivity>openNext().get();
        AppTestSupport.idle(1000);
    }

    @Test
    public void twoQueriesGiveTheirOwnResults() {
        SearchActivity search = openSearch(true);
        submit(search, "leaves");
        assertEquals(List.of("Monstera deliciosa", "Ficus lyrata", "Aloe vera", "Sansevieria trifasciata"), names(search));
        submit(search, "flower");
        assertEquals(List.of("Rosa gallica", "Lavandula angustifolia", "Helianthus annuus", "Spathiphyllum wallisii"), names(search));
        assertEquals(View.VISIBLE, search.binding.rvPlants.getVisibility());
        assertEquals(View.GONE, search.binding.rvQueries.getVisibility());
    }

    @Test
    public void rockChoiceSearchesRocks() {
        SearchActivity search = openSearch(false);
        submit(search, "green");
        assertEquals(List.of("Malachite"), names(search));
    }

    @Test
    public void secondPageArrivesOnScroll() {
        SearchActivity search = openSearch(true);
        submit(search, "leaves");
        assertEquals(4, search.results.size());
        search.binding.rvPlants.scrollBy(0, 10000);
        waitFor(() -> names(search).size() > 4);
        assertEquals(List.of("Monstera deliciosa", "Ficus lyrata", "Aloe vera", "Sansevieria trifasciata",
                "Epipremnum aureum", "Lavandula angustifolia", "Spathiphyllum wallisii"), names(search));
    }

    @Test
    public void newQueryAfterScrollingStartsAtTheFirstPage() {
        SearchActivity search = openSearch(true);
        submit(search, "leaves");
        search.binding.rvPlants.scrollBy(0, 10000);
        waitFor(() -> names(search).size() == 7);
        submit(search, "flower");
        assertEquals(List.of("Rosa gallica", "Lavandula angustifolia", "Helianthus annuus", "Spathiphyllum wallisii"), names(search));
    }

    @Test
    public void bothQueriesStandInTheHistory() {
        SearchActivity search = openSearch(true);
        submit(search, "leaves");
        submit(search, "flower");
        search.finish();
        SearchActivity again = openSearch(true);
        assertEquals(List.of("leaves", "flower"), history(again));
        assertEquals(View.VISIBLE, again.binding.rvQueries.getVisibility());
    }

    @Test
    public void recentQueryRunsAgainAndItsDeleteIconRemovesIt() {
        SearchActivity search = openSearch(true);
        submit(search, "leaves");
        submit(search, "flower");
        search.binding.searchView.setQuery("", false);
        row(search.binding.rvQueries, 0).performClick();
        closeAd();
        waitForResults(search);
        assertEquals("Monstera deliciosa", names(search).get(0));

        search.binding.searchView.setQuery("", false);
        List<String> before = history(search);
        assertEquals(2, before.size());
        row(search.binding.rvQueries, 0).findViewById(R.id.imgDelete).performClick();
        List<String> left = List.of(before.get(1));
        assertEquals(left, history(search));
        search.finish();
        assertEquals(left, history(openSearch(true)));
    }

    @Test
    public void resultOpensItsDetail() {
        SearchActivity search = openSearch(true);
        submit(search, "flower");
        row(search.binding.rvPlants, 0).performClick();
        closeAd();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(ResultDetailActivity.class.getName(), next.getComponent().getClassName());
        ResultDetailActivity detail = Robolectric.buildActivity(ResultDetailActivity.class, next).setup().get();
        assertEquals("Rosa gallica", detail.binding.statusText.getText().toString());
    }

    @Test
    public void bannerForAnUnpaidUser() {
        SearchActivity search = openSearch(true);
        assertEquals(1, search.binding.adsBanner.getChildCount());
    }

    @Test
    public void emptyQueryShowsTheHistory() {
        SearchActivity search = openSearch(true);
        submit(search, "leaves");
        search.binding.searchView.setQuery("", false);
        assertEquals(View.VISIBLE, search.binding.rvQueries.getVisibility());
        assertTrue(search.binding.rvPlants.getVisibility() != View.VISIBLE);
        assertEquals(List.of("leaves"), history(search));
    }

    @Test
    public void backReturnsFromResultsToHistoryThenLeaves() {
        SearchActivity search = openSearch(true);
        submit(search, "leaves");
        search.binding.imgBack.performClick();
        assertEquals(View.VISIBLE, search.binding.rvQueries.getVisibility());
        assertEquals(View.GONE, search.binding.rvPlants.getVisibility());
        assertFalse(search.isFinishing());
        search.binding.imgBack.performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void refreshReloadsFromTheFirstPage() {
        SearchActivity search = openSearch(true);
        submit(search, "leaves");
        search.binding.rvPlants.scrollBy(0, 10000);
        waitFor(() -> names(search).size() == 7);
        SwipeRefreshLayout swipe = search.binding.swipeRefreshLayout;
        assertTrue(swipe.isEnabled());
        SwipeRefreshLayout.OnRefreshListener refresh = ReflectionHelpers.getField(swipe, "mListener");
        refresh.onRefresh();
        closeAd();
        waitForResults(search);
        assertEquals(List.of("Monstera deliciosa", "Ficus lyrata", "Aloe vera", "Sansevieria trifasciata"), names(search));
        assertTrue(search.searchActive);
    }

    /** Main screen's search icon, the plant (or rock) choice, then the interstitial. */
    private SearchActivity openSearch(boolean plants) {
        main.binding.thirdImageView.performClick();
        AppTestSupport.idle(500);
        OptionDialog options = (OptionDialog) main.getSupportFragmentManager().findFragmentByTag("Option Dialog");
        (plants ? options.binding.titleText : options.binding.subtitleText).performClick();
        closeAd();
        SearchActivity search = AppTestSupport.<SearchActivity>openNext().get();
        AppTestSupport.idle(500);
        return search;
    }

    /** Types the query and presses the keyboard's search key; the results come after the interstitial. */
    private static void submit(SearchActivity search, String query) {
        search.binding.searchView.setQuery(query, true);
        closeAd();
        waitForResults(search);
    }

    private static void waitForResults(SearchActivity search) {
        // The list shows the results once its differ has handed them on.
        waitFor(() -> !search.results.isEmpty() && search.binding.rvPlants.getVisibility() == View.VISIBLE
                && names(search).equals(names(search.results)));
        AppTestSupport.idle(500);
    }

    /** An unpaid user sees an interstitial first; closing it lets the action go on. */
    private static void closeAd() {
        AppTestSupport.idle(1000);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue("an interstitial is shown", ad != null && ad.isShowing());
        ad.dismiss();
        AppTestSupport.idle(100);
    }

    /** Runs the main thread until the condition holds; the server answers on other threads. */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            AppTestSupport.idle(50);
        }
        assertTrue("waited for the server's answer", condition.getAsBoolean());
    }

    /** The plants the results list shows (its other rows are ads). */
    private static List<String> names(SearchActivity search) {
        return names(search.getQueriesAdapter().getCurrentList());
    }

    private static List<String> names(List<?> items) {
        List<String> names = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof IdentificationDetailResponse) {
                names.add(((IdentificationDetailResponse) item).getName());
            }
        }
        return names;
    }

    /** The queries the history list shows, read from its rows. */
    private static List<String> history(SearchActivity search) {
        AppTestSupport.idle(100);
        RecyclerView list = search.binding.rvQueries;
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            shown.add(((TextView) row(list, i).findViewById(R.id.tvQuery)).getText().toString());
        }
        return shown;
    }

    private static View row(RecyclerView list, int position) {
        AppTestSupport.idle(100);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row at " + position);
        }
        return holder.itemView;
    }
}
