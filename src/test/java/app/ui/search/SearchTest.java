package app.ui.search;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.plantid.picturethis.plantin.plantsnap.natureid.R;
import com.pridanix.app.data.model.response.IdentificationDetailResponse;
import com.pridanix.app.ui.main.MainActivity;
import com.pridanix.app.ui.search.SearchActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import app.AppTestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The search screen as an unpaid user reaches it from the app's start: splash, subscription offer closed, main screen,
 * search icon, plant or rock choice, interstitial; then searches answered by the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private MainActivity main;

    @Rule
    public final TestRule fresh = AppTestSupport.freshStartEachTest();

    @Before
    public void start() {
        main = AppTestSupport.openMain();
    }

    /** Each query shows its own results, and both stand in the history the next visit shows. */
    @Test
    public void twoQueriesGiveTheirOwnResultsAndStandInTheHistory() {
        SearchActivity search = openSearch(true);
        submit(search, "leaves");
        assertEquals(List.of("Monstera deliciosa", "Ficus lyrata", "Aloe vera", "Sansevieria trifasciata"), names(search));
        submit(search, "flower");
        assertEquals(List.of("Rosa gallica", "Lavandula angustifolia", "Helianthus annuus", "Spathiphyllum wallisii"), names(search));
        assertEquals(View.VISIBLE, search.binding.rvPlants.getVisibility());
        assertEquals(View.GONE, search.binding.rvQueries.getVisibility());

        search.finish();
        SearchActivity again = openSearch(true);
        assertEquals(List.of("leaves", "flower"), history(again, 2));
        assertEquals(View.VISIBLE, again.binding.rvQueries.getVisibility());
    }

    @Test
    public void rockChoiceSearchesRocks() {
        SearchActivity search = openSearch(false);
        submit(search, "green");
        assertEquals(List.of("Malachite"), names(search));
    }

    /** Scrolling to the end brings the second page; a new query starts again at the first. */
    @Test
    public void secondPageArrivesOnScrollAndANewQueryStartsAtTheFirstPage() {
        SearchActivity search = openSearch(true);
        submit(search, "leaves");
        assertEquals(4, search.results.size());
        search.binding.rvPlants.scrollBy(0, 10000);
        AppTestSupport.waitUntil(() -> names(search).size() > 4);
        assertEquals(List.of("Monstera deliciosa", "Ficus lyrata", "Aloe vera", "Sansevieria trifasciata",
                "Epipremnum aureum", "Lavandula angustifolia", "Spathiphyllum wallisii"), names(search));

        submit(search, "flower");
        assertEquals(List.of("Rosa gallica", "Lavandula angustifolia", "Helianthus annuus", "Spathiphyllum wallisii"), names(search));
    }

    /** Emptying the box shows the history; a recent query runs again, and its delete icon removes it for good. */
    @Test
    public void recentQueryRunsAgainAndItsDeleteIconRemovesIt() {
        SearchActivity search = openSearch(true);
        submit(search, "leaves");
        submit(search, "flower");
        search.binding.searchView.setQuery("", false);
        assertEquals(View.VISIBLE, search.binding.rvQueries.getVisibility());
        assertTrue(search.binding.rvPlants.getVisibility() != View.VISIBLE);
        row(search.binding.rvQueries, 0).performClick();
        AppTestSupport.closeAd();
        waitForResults(search);
        assertEquals("Monstera deliciosa", names(search).get(0));

        search.binding.searchView.setQuery("", false);
        List<String> before = history(search, 2);
        row(search.binding.rvQueries, 0).findViewById(R.id.imgDelete).performClick();
        List<String> left = List.of(before.get(1));
        assertEquals(left, history(search, 1));
        search.finish();
        assertEquals(left, history(openSearch(true), 1));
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
        AppTestSupport.waitUntil(() -> names(search).size() == 7);
        SwipeRefreshLayout swipe = search.binding.swipeRefreshLayout;
        assertTrue(swipe.isEnabled());
        SwipeRefreshLayout.OnRefreshListener refresh = ReflectionHelpers.getField(swipe, "mListener");
        refresh.onRefresh();
        AppTestSupport.closeAd();
        waitForResults(search);
        assertEquals(List.of("Monstera deliciosa", "Ficus lyrata", "Aloe vera", "Sansevieria trifasciata"), names(search));
        assertTrue(search.searchActive);
    }

    /** Main screen's search icon, the plant (or rock) choice, then the interstitial. */
    private SearchActivity openSearch(boolean plants) {
        AppTestSupport.pickSearch(main, plants);
        AppTestSupport.closeAd();
        SearchActivity search = AppTestSupport.<SearchActivity>openNext().get();
        AppTestSupport.idle(500);
        return search;
    }

    /** Types the query and presses the keyboard's search key; the results come after the interstitial. */
    private static void submit(SearchActivity search, String query) {
        search.binding.searchView.setQuery(query, true);
        AppTestSupport.closeAd();
        waitForResults(search);
    }

    private static void waitForResults(SearchActivity search) {
        // The list shows the results once its differ has handed them on.
        AppTestSupport.waitUntil(() -> !search.results.isEmpty() && search.binding.rvPlants.getVisibility() == View.VISIBLE
                && names(search).equals(names(search.results)));
        AppTestSupport.idle(500);
    }

    /** The plants the results list shows (its other rows are ads). */
    private static List<String> names(SearchActivity search) {
        return names(search.getResultAdapter().getCurrentList());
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

    /** The queries the history list shows, read from its rows once it has this many (the database answers on another thread). */
    private static List<String> history(SearchActivity search, int rows) {
        RecyclerView list = search.binding.rvQueries;
        AppTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == rows);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            shown.add(((TextView) row(list, i).findViewById(R.id.tvQuery)).getText().toString());
        }
        return shown;
    }

    private static View row(RecyclerView list, int position) {
        AppTestSupport.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
