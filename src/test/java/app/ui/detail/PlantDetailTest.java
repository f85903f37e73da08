/*
 * Tests the plant detail screen reached the way a user reaches it: a new unpaid user opens the
 * main screen, searches plants and taps the first result, all through AppTestSupport. The tests
 * cover what the detail shows, the garden button and its toasts, the share and wiki intents, and
 * the image and video sheets, including their survival across a screen rotation. Unpaid users must
 * close an interstitial before a video opens, while a paying user gets no banner and the video at
 * once. A plant without videos is saved and read back with an empty list.
 */
package app.ui.detail;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.plantid.picturethis.plantin.plantsnap.natureid.R;
import com.pridanix.app.ui.detail.ResultDetailActivity;
import com.pridanix.app.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.AppTestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlantDetailTest {
    @Rule
    public final TestRule fresh = AppTestSupport.freshStartEachTest();

    @Test
    public void aSearchResultOpensItsDetail() {
        ResultDetailActivity detail = AppTestSupport.openPlant(AppTestSupport.openMain(), "rose");

        // The status text carries the plant's name from the detail response.
        assertEquals("Rosa gallica", detail.binding.statusText.getText().toString());
        assertTrue(detail.binding.descriptionText.getText().length() > 0);
        // The image list holds one row per image in the response, so no image is dropped or
        // repeated.
        assertEquals(detail.detailResponse.getImages().size(), detail.binding.recyclerView.getAdapter().getItemCount());
        assertEquals("Add to garden", detail.binding.button.getText().toString());
        // An unpaid user gets the banner.
        assertEquals(1, detail.binding.container.getChildCount());
    }

    @Test
    public void theGardenButtonAddsAndRemovesThePlant() {
        ResultDetailActivity detail = AppTestSupport.openPlant(AppTestSupport.openMain(), "rose");
        // The id is captured before any click so the database can be asked directly whether the
        // plant is saved.
        String id = detail.detailResponse.getId();

        // The first tap adds: the database, the button label and the latest toast must all agree.
        detail.binding.button.performClick();
        assertTrue(detail.isInGarden(id));
        assertEquals("Remove from garden", detail.binding.button.getText().toString());
        assertEquals("Plant added to your garden", ShadowToast.getTextOfLatestToast());

        // The same button toggles, so a second tap removes the plant and restores the add label
        // and a removal toast.
        detail.binding.button.performClick();
        assertFalse(detail.isInGarden(id));
        assertEquals("Add to garden", detail.binding.button.getText().toString());
        assertEquals("Plant removed from your garden", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheFirstImage() {
        ResultDetailActivity detail = AppTestSupport.openPlant(AppTestSupport.openMain(), "rose");

        // The share control wraps an ACTION_SEND intent in a chooser; the send intent is read from
        // the chooser's EXTRA_INTENT extra.
        detail.binding.secondImage.performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is the first entry of the response's image list itself, compared as a
        // string.
        assertEquals(detail.detailResponse.getImages().get(0), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void theWikiButtonOpensTheWikiPage() {
        ResultDetailActivity detail = AppTestSupport.openPlant(AppTestSupport.openMain(), "rose");

        detail.binding.buttonLearnMore.performClick();
        Intent view = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The asserted page path is the plant's shown name with its space turned into an
        // underscore.
        assertEquals("https://en.wikipedia.org/wiki/Rosa_gallica", view.getDataString());

        // A detail screen opened without a plant has no page to open.
        ResultDetailActivity empty = Robolectric.buildActivity(ResultDetailActivity.class).setup().get();
        // Built without an intent, this activity has no plant, so the tap must start no activity
        // at all.
        empty.binding.buttonLearnMore.performClick();
        assertNull(shadowOf(empty).getNextStartedActivity());
    }

    @Test
    public void anImageTapOpensTheImageSheet() {
        ResultDetailActivity detail = AppTestSupport.openPlant(AppTestSupport.openMain(), "rose");
        RecyclerView images = detail.binding.recyclerView;
        // The image rows have to exist as views before one of them can be tapped.
        AppTestSupport.layout(images);

        // The second row is tapped, so the sheet is not tied to the first image only.
        images.getChildAt(1).performClick();
        // Lets the fragment transaction that shows the sheet run before the screen is turned.
        AppTestSupport.idle(100);
        // The sheet stays open when the screen is turned.
        ResultDetailActivity turned = AppTestSupport.rotate(detail);
        // The lookup goes through the re-created activity's fragment manager, which restored the
        // sheet under the same tag.
        DialogFragment sheet = (DialogFragment) turned.getSupportFragmentManager().findFragmentByTag("ImageBottomSheet");
        assertTrue(sheet.getDialog().isShowing());

        // The sheet's back arrow closes it.
        AppTestSupport.tapNavigation(sheet.getView().findViewById(R.id.toolbar));
        // Gives the dismissal time to commit, after which the tag finds no fragment.
        AppTestSupport.idle(100);
        assertNull(turned.getSupportFragmentManager().findFragmentByTag("ImageBottomSheet"));
    }

    @Test
    public void aVideoOpensAfterAnAdForAnUnpaidUser() {
        ResultDetailActivity detail = AppTestSupport.openPlant(AppTestSupport.openMain(), "rose");

        detail.binding.imageView.performClick();
        AppTestSupport.idle(100);
        // The sheet keeps its videos when the screen is turned.
        DialogFragment sheet = (DialogFragment) AppTestSupport.rotate(detail).getSupportFragmentManager().findFragmentByTag("Bottom Sheet");
        // The video list is read from the sheet restored after the rotation, so its rows show it
        // kept its videos.
        RecyclerView videos = sheet.getView().findViewById(R.id.rvVideo);
        AppTestSupport.layout(videos);
        assertEquals("Youtube", ((TextView) videos.getChildAt(0).findViewById(R.id.tvKind)).getText().toString());

        videos.getChildAt(0).performClick();
        // For an unpaid user the tap starts nothing yet; the video waits for the interstitial.
        assertNull(shadowOf(detail).getNextStartedActivity());
        // closeAd fails if no ad is showing for this unpaid user, then closes the ad with back,
        // which lets the video open.
        AppTestSupport.closeAd();
        Intent video = shadowOf(detail).getNextStartedActivity();
        assertEquals("https://www.youtube.com/watch?v=v03", video.getDataString());
    }

    @Test
    public void aPayingUserGetsNoBannerAndTheVideoAtOnce() {
        MainActivity main = AppTestSupport.openMain();
        g.a.a.a.c.reportPurchaseForTest(main.getString(R.string.subs_onetime));
        AppTestSupport.idle(100);
        ResultDetailActivity detail = AppTestSupport.openPlant(main, "rose");
        // A paying user's banner container stays empty, against one child for an unpaid user.
        assertEquals(0, detail.binding.container.getChildCount());

        detail.binding.imageView.performClick();
        AppTestSupport.idle(100);
        DialogFragment sheet = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("Bottom Sheet");
        RecyclerView videos = sheet.getView().findViewById(R.id.rvVideo);
        AppTestSupport.layout(videos);
        // No closeAd here: the very next started activity must already be the video.
        videos.getChildAt(0).performClick();
        assertEquals("https://www.youtube.com/watch?v=v03", shadowOf(detail).getNextStartedActivity().getDataString());
    }

    @Test
    public void aPlantWithoutVideosIsSavedAndReadBack() {
        // This search result comes back with no video list at all, a null rather than an empty
        // one.
        ResultDetailActivity detail = AppTestSupport.openPlant(AppTestSupport.openMain(), "ficus");
        assertNull(detail.detailResponse.getVideos());

        detail.binding.button.performClick();
        // After the save, the stored record is read back through the DAO and has a video list, not
        // null.
        assertNotNull(detail.viewModel.getRepository().localDataResource.dao.getDetailById(detail.detailResponse.getId()).getVideos());
        assertTrue(detail.viewModel.getRepository().localDataResource.dao.getDetailById(detail.detailResponse.getId()).getVideos().isEmpty());

        // Its videos sheet says there are none.
        detail.binding.imageView.performClick();
        // Lets the sheet's transaction run so its view exists when the empty-state text is
        // checked.
        AppTestSupport.idle(100);
        DialogFragment sheet = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("Bottom Sheet");
        // With no videos the sheet shows its empty text instead of an empty list.
        assertEquals(View.VISIBLE, sheet.getView().findViewById(R.id.tvEmpty).getVisibility());
    }
}
