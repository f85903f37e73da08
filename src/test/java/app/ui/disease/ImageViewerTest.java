/*
 * Tests for ImageActivity, the pager of a disease's reference images, and for how the disease list
 * opens it. The first test takes the full premium path from the camera to a tap on a row's image.
 * The others build the viewer or the disease list straight from intents, without buying premium,
 * so a tap waits for AppTestSupport.closeAd before any activity starts. page finds a pager page's
 * view by matching the fragment manager's fragments against the adapter's fragment list.
 */
package app.ui.disease;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.plantid.picturethis.plantin.plantsnap.natureid.R;
import com.pridanix.app.ui.main.MainActivity;
import com.pridanix.app.ui.result.image.ImageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

import app.AppTestSupport;
import app.ui.image.ImageFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The image viewer: a disease's reference images in a pager, each with a share button. */
@RunWith(RobolectricTestRunner.class)
public class ImageViewerTest {
    /**
     * These keys must equal the extra names the disease list sets and ImageActivity reads;
     * unpaidUserSeesAnAdBeforeTheViewer checks them against the intent the list really sends.
     */
    private static final String LIST_KEY = "com.fx.neon.led.keyboard.ui.main.wallpaper.detail.LIST_KEY";
    private static final String INDEX_KEY = "com.fx.neon.led.keyboard.ui.main.wallpaper.detail.INDEX_KEY";

    @Rule
    public final TestRule fresh = AppTestSupport.freshStartEachTest();

    @Test
    public void diseaseImageOpensTheViewerWhichSharesIt() throws Exception {
        MainActivity main = DiseaseSteps.premiumMain();
        DiseaseSteps.checkPhoto(main, DiseaseSteps.photo(DiseaseSteps.LEAF_GREEN), () -> shadowOf(main).peekNextStartedActivity() != null);
        DiseaseActivity list = AppTestSupport.<DiseaseActivity>openNext().get();
        AppTestSupport.idle(1000);
        // The user bought premium, so this tap opens the viewer at once, without an ad.
        list.binding.recyclerView.getChildAt(0).findViewById(R.id.imgDisease).performClick();

        ImageActivity viewer = AppTestSupport.<ImageActivity>openNext().get();
        AppTestSupport.idle(1000);
        String image = viewer.imageUrls.get(0);
        // The URL is passed as the assertion message, so a failure shows what the viewer actually
        // got.
        assertTrue(image, image.startsWith("https://images.plants.example/images/"));
        assertEquals(View.VISIBLE, viewer.binding.pager.getVisibility());
        page(viewer, 0).findViewById(R.id.imgShare).performClick();

        // Sharing sends the image's URL as text inside a chooser, not the image file: the
        // chooser's EXTRA_INTENT is an ACTION_SEND whose EXTRA_TEXT is the URL.
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(image, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void viewerOpensAtTheGivenImageBehindTheLoadingImage() {
        // Index 2 asks for the third of the three images.
        ImageActivity viewer = viewer(2, "https://images.plants.example/images/a.png",
                "https://images.plants.example/images/b.png", "https://images.plants.example/images/c.png");
        // Right after setup the loading image covers the pager, which stays INVISIBLE, not GONE,
        // until the pages are ready.
        assertEquals(View.VISIBLE, viewer.binding.imgLoading.getVisibility());
        assertEquals(View.INVISIBLE, viewer.binding.pager.getVisibility());

        AppTestSupport.idle(1000);
        // After idling, the pager sits on the requested item and the two visibilities have
        // swapped.
        assertEquals(2, viewer.binding.pager.getCurrentItem());
        assertEquals(View.VISIBLE, viewer.binding.pager.getVisibility());
        assertEquals(View.INVISIBLE, viewer.binding.imgLoading.getVisibility());

        AppTestSupport.tapNavigation(viewer.binding.toolbar);
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void unpaidUserSharesAfterAnAd() {
        // Built without premiumMain, so the user is unpaid and sharing goes through an ad first.
        ImageActivity viewer = viewer(0, "https://images.plants.example/images/late-blight-1.png");
        AppTestSupport.idle(1000);
        page(viewer, 0).findViewById(R.id.imgShare).performClick();
        // peek leaves the queue of started activities untouched, so the later
        // getNextStartedActivity still sees the chooser.
        assertNull(shadowOf(viewer).peekNextStartedActivity());

        AppTestSupport.closeAd();
        Intent send = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://images.plants.example/images/late-blight-1.png", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void unpaidUserSeesAnAdBeforeTheViewer() {
        // One disease with one image, opened the way IdentifyFragment.openDiseaseResult opens the
        // list.
        DiseaseActivity list = DiseaseSteps.diseaseList("BOTRCI", "Grey mould", "Botrytis cinerea",
                "https://images.plants.example/images/grey-mould-1.png");
        list.binding.recyclerView.getChildAt(0).findViewById(R.id.imgDisease).performClick();
        assertNull(shadowOf(list).peekNextStartedActivity());

        AppTestSupport.closeAd();
        Intent viewer = shadowOf(list).getNextStartedActivity();
        // The viewer intent carries exactly the disease's images and starts at index 0.
        assertEquals(Arrays.asList("https://images.plants.example/images/grey-mould-1.png"), viewer.getStringArrayListExtra(LIST_KEY));
        assertEquals(0, viewer.getIntExtra(INDEX_KEY, -1));
    }

    @Test
    public void diseaseWithoutImagesOpensNoViewer() {
        // No image arguments give the disease an empty image list; the tap then starts nothing and
        // shows no ad dialog either.
        DiseaseActivity list = DiseaseSteps.diseaseList("BOTRCI", "Grey mould", "Botrytis cinerea");
        list.binding.recyclerView.getChildAt(0).findViewById(R.id.imgDisease).performClick();
        AppTestSupport.idle(1000);
        assertNull(shadowOf(list).peekNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** The viewer as the disease list opens it. */
    private static ImageActivity viewer(int index, String... images) {
        // putStringArrayListExtra needs an ArrayList, so the varargs are copied into a new one.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageActivity.class)
                .putStringArrayListExtra(LIST_KEY, new ArrayList<>(Arrays.asList(images)))
                .putExtra(INDEX_KEY, index);
        return Robolectric.buildActivity(ImageActivity.class, intent).setup().get();
    }

    /** The view of the pager's page at this position. */
    private static View page(ImageActivity viewer, int position) {
        // A page is found only if its fragment has been added to the activity and is the same
        // instance the adapter holds at that position; otherwise an AssertionError names the
        // position.
        for (Fragment fragment : viewer.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ImageFragment && fragment == viewer.getImageAdapter().fragments.get(position)) {
                return fragment.requireView();
            }
        }
        throw new AssertionError("no page " + position);
    }
}
