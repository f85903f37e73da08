/*
 * Tests for PathogenActivity, which gets a disease's common name and scientific name as two extras
 * and fills a card from a server lookup. The full path goes from the premium camera flow through
 * the disease list's Treatment button; the other tests build the screen directly with
 * pathogenScreen, using the same extra keys the list sends. The lookup answers asynchronously, so
 * each test waits for the card's name to be filled before asserting. The binding is cast to
 * SwipeListBinding to reach the card's views and its SwipeRefreshLayout.
 */
package app.ui.disease;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.plantid.picturethis.plantin.plantsnap.natureid.R;
import com.pridanix.app.ui.main.MainActivity;
import com.pridanix.app.ui.main.webview.WebViewActivity;
import com.pridanix.app.ui.pathogen.PathogenActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import app.AppTestSupport;
import app.ui.binding.SwipeListBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The pathogen screen: opened by "Treatment" on the disease list, its lookup, refresh and link. */
@RunWith(RobolectricTestRunner.class)
public class PathogenTest {
    @Rule
    public final TestRule fresh = AppTestSupport.freshStartEachTest();

    @Test
    public void treatmentOpensThePathogenCard() throws Exception {
        MainActivity main = DiseaseSteps.premiumMain();
        DiseaseSteps.checkPhoto(main, DiseaseSteps.photo(DiseaseSteps.LEAF_GREEN), () -> shadowOf(main).peekNextStartedActivity() != null);
        DiseaseActivity list = AppTestSupport.<DiseaseActivity>openNext().get();
        AppTestSupport.idle(1000);
        View row = list.binding.recyclerView.getChildAt(0);
        // The name is read from the row before the tap, so the card can be compared with what the
        // list showed.
        String name = ((TextView) row.findViewById(R.id.tvName)).getText().toString();
        row.findViewById(R.id.tvTreatment).performClick();

        PathogenActivity pathogen = AppTestSupport.<PathogenActivity>openNext().get();
        SwipeListBinding card = (SwipeListBinding) pathogen.binding;
        // An empty name means the lookup has not answered yet.
        AppTestSupport.waitUntil(() -> card.tvName.getText().length() > 0);
        assertEquals(name, card.tvName.getText().toString());
        // The scientific name is shown with a "Scientific name: " prefix, and the expected value
        // comes from the activity's own field.
        assertEquals("Scientific name: " + pathogen.scientificName, card.tvScientificName.getText().toString());
        // The description must equal the loaded pathogen's description unchanged.
        assertEquals(pathogen.pathogen.getDescription(), card.tvDescription.getText().toString());
    }

    @Test
    public void unpaidUserSeesAnAdBeforeTheTreatment() {
        // Built directly, so the user is unpaid and Treatment waits for the ad.
        DiseaseActivity list = DiseaseSteps.diseaseList("PHYTIN", "Late blight", "Phytophthora infestans");
        list.binding.recyclerView.getChildAt(0).findViewById(R.id.tvTreatment).performClick();
        assertNull(shadowOf(list).peekNextStartedActivity());

        AppTestSupport.closeAd();
        Intent pathogen = shadowOf(list).getNextStartedActivity();
        assertEquals(PathogenActivity.class.getName(), pathogen.getComponent().getClassName());
        // The two keys differ in their package part, one ending in pathogen and one in pathogens;
        // each must match what PathogenActivity reads.
        assertEquals("Late blight", pathogen.getStringExtra("com.pridanix.app.ui.pathogen.NAME_KEY"));
        assertEquals("Phytophthora infestans", pathogen.getStringExtra("com.pridanix.app.ui.pathogens.SCIENTIFIC_KEY"));
    }

    @Test
    public void wikiButtonOpensThePathogensLinkInTheWebViewAfterAnAd() {
        PathogenActivity pathogen = pathogenScreen("Powdery mildew", "Erysiphales");
        SwipeListBinding card = (SwipeListBinding) pathogen.binding;
        AppTestSupport.waitUntil(() -> card.tvName.getText().length() > 0);

        // The action button opens the pathogen's link, only once the ad has been closed.
        card.actionButton.performClick();
        assertNull(shadowOf(pathogen).peekNextStartedActivity());
        AppTestSupport.closeAd();
        WebViewActivity web = AppTestSupport.<WebViewActivity>openNext().get();
        // The expected link ends in the common name with its space turned into an underscore.
        assertEquals("https://en.wikipedia.org/wiki/Powdery_mildew", shadowOf(((app.ui.binding.WebViewBinding) web.binding).webView).getLastLoadedUrl());
    }

    @Test
    public void pullToRefreshLooksThePathogenUpAgain() throws Exception {
        PathogenActivity pathogen = pathogenScreen("Grey mould", "Botrytis cinerea");
        SwipeListBinding card = (SwipeListBinding) pathogen.binding;
        AppTestSupport.waitUntil(() -> card.tvName.getText().length() > 0);
        // Blanking the name makes the wait below pass only once the refresh has filled it in
        // again.
        card.tvName.setText("");

        // SwipeRefreshLayout has no public getter for its listener, so the private mListener field
        // is read by reflection and called as a pull would call it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(card.swipeRefresh)).onRefresh();
        AppTestSupport.waitUntil(() -> card.tvName.getText().length() > 0);
        assertEquals("Grey mould", card.tvName.getText().toString());
        // After the lookup answers, the refresh spinner must be off.
        assertFalse(card.swipeRefresh.isRefreshing());
    }

    @Test
    public void pathogenTheServerDoesNotKnowShowsTheError() {
        PathogenActivity pathogen = pathogenScreen("Leaf curl", "Taphrina deformans");
        // The test waits for a toast, since no card is filled for a name the server does not know.
        AppTestSupport.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error), ShadowToast.getTextOfLatestToast());

        // A cleared error is no error.
        ShadowToast.reset();
        // Clearing the error right after the toast was reset must not show the error again.
        pathogen.viewModel.clearError();
        AppTestSupport.idle(100);
        assertEquals(0, ShadowToast.shownToastCount());
    }

    /** The pathogen screen as the disease list opens it. */
    private static PathogenActivity pathogenScreen(String name, String scientificName) {
        // Gives the same two extras the disease list sets; the screen starts its lookup during
        // setup.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PathogenActivity.class)
                .putExtra("com.pridanix.app.ui.pathogens.SCIENTIFIC_KEY", scientificName)
                .putExtra("com.pridanix.app.ui.pathogen.NAME_KEY", name);
        return Robolectric.buildActivity(PathogenActivity.class, intent).setup().get();
    }
}
