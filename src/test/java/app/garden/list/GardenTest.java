/*
 * Checks the garden tab of the main screen against the local database. One test saves a searched
 * plant from its detail screen, finds it as the garden's first row, opens the detail from that row
 * and deletes it with the row's icon. The other counts the LiveData lists Room keeps observed
 * through Room's internals, and requires the count to stay the same while the main screen is
 * stopped and started again. Both begin as a new unpaid user through AppTestSupport's rule.
 */
package app.garden.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.plantid.picturethis.plantin.plantsnap.natureid.R;
import com.pridanix.app.ui.detail.ResultDetailActivity;
import com.pridanix.app.data.source.local.LocalDatabase;
import com.pridanix.app.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.Set;

import app.AppTestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GardenTest {
    @Rule
    public final TestRule fresh = AppTestSupport.freshStartEachTest();

    @Test
    public void aSavedPlantShowsInTheGardenTabOpensFromThereAndIsDeleted() {
        MainActivity main = AppTestSupport.openMain();
        ResultDetailActivity detail = AppTestSupport.openPlant(main, "rose");
        // The detail's main button adds the plant to the garden, as PlantDetailTest shows through
        // its label changing to the remove text.
        detail.binding.button.performClick();
        // The toolbar's navigation icon closes the detail, so the main screen below it is the one
        // the test goes on with.
        AppTestSupport.tapNavigation(detail.binding.toolbar);
        assertTrue(detail.isFinishing());

        main.findViewById(R.id.btnGarden).performClick();
        RecyclerView garden = main.findViewById(R.id.rvGardens);
        // The garden list fills from the database off the main thread, so its adapter is polled
        // instead of read at once.
        AppTestSupport.waitUntil(() -> garden.getAdapter().getItemCount() > 0);
        // Robolectric does not lay out the list by itself; without this, getChildAt(0) finds no
        // row view.
        AppTestSupport.layout(garden);
        View row = garden.getChildAt(0);
        assertEquals("Rosa gallica", ((TextView) row.findViewById(R.id.tvNamePlant)).getText().toString());

        // The row opens the plant's detail, which knows it is in the garden.
        row.performClick();
        // The row's click started the detail activity; openNext builds it from that recorded
        // intent.
        ResultDetailActivity fromGarden = AppTestSupport.<ResultDetailActivity>openNext().get();
        assertEquals("Rosa gallica", fromGarden.binding.statusText.getText().toString());
        assertEquals("Remove from garden", fromGarden.binding.button.getText().toString());
        fromGarden.finish();

        // The delete icon removes it, and the garden says it is empty.
        row.findViewById(R.id.imgDelete).performClick();
        // The delete runs off the main thread, so the adapter is polled until it reports no rows.
        AppTestSupport.waitUntil(() -> garden.getAdapter().getItemCount() == 0);
        // The empty-garden text is a sibling of the list, found through the list's parent rather
        // than inside the list.
        assertEquals(View.VISIBLE, ((View) garden.getParent()).findViewById(R.id.tvEmpty).getVisibility());
    }

    /** However often the main screen comes back to the front, the garden follows one list of the database. */
    @Test
    public void theGardenFollowsOneListAcrossReturnsToTheMainScreen() {
        MainActivity main = AppTestSupport.openMain();
        main.findViewById(R.id.btnGarden).performClick();
        // The baseline is taken once the garden tab is shown, so it already counts the list the
        // garden observes.
        int followed = followedLists();
        // The shadow keeps the controller that built the activity; driving it keeps the same
        // activity instance, unlike a rotation.
        ActivityController<MainActivity> screen = ReflectionHelpers.getField(shadowOf(main), "controller");
        for (int i = 0; i < 3; i++) {
            // Each round takes the screen through pause, stop, start and resume; a list observed
            // anew each time without the old one being dropped would add one to the count per
            // round.
            screen.pause().stop().start().resume(); System.out.println("FOLLOWED " + followedLists() + " " + main.getSupportFragmentManager().getFragments());
        }
        // After three rounds the count must match the baseline exactly, neither grown nor shrunk.
        assertEquals(followed, followedLists());
    }

    /** The lists of the database that someone observes now (Room keeps each such list while it is observed). */
    private static int followedLists() {
        // Reads Room's private fields by name, so this helper depends on those names in the Room
        // version the app uses.
        Object lists = ReflectionHelpers.getField(LocalDatabase.instance.getInvalidationTracker(), "mInvalidationLiveDataContainer");
        // The set holds each LiveData list while it has an observer, so its size is the number of
        // lists followed now.
        return ReflectionHelpers.<Set<?>>getField(lists, "mLiveDataSet").size();
    }
}
