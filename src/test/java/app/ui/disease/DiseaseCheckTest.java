/*
 * Robolectric tests that run the disease check end to end through DiseaseSteps: a premium main
 * screen, a one-colour JPEG passed back to the identify page as a camera result, then checks on
 * what the app shows. The success case does not hard-code the expected rows; serverAnswer posts
 * the same photo to the same server with OkHttp and reads the names from its reply. The failure
 * case points the ServerRedirectInterceptor system property at an address nobody answers, then
 * sets it back to the test server before rotating.
 */
package app.ui.disease;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.plantid.picturethis.plantin.plantsnap.natureid.R;
import com.pridanix.app.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.AppTestSupport;
import app.di.ServerRedirectInterceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import ui.identify.IdentifyFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The disease check: a premium user's photo goes up from the camera and the diseases found come back. */
@RunWith(RobolectricTestRunner.class)
public class DiseaseCheckTest {
    /**
     * The rule comes from AppTestSupport and wraps every test here; premiumMain expects it, since
     * it starts the app as a new user.
     */
    @Rule
    public final TestRule fresh = AppTestSupport.freshStartEachTest();

    @Test
    public void premiumUsersPhotoShowsTheDiseasesTheServerFindsInIt() throws Exception {
        MainActivity main = DiseaseSteps.premiumMain();
        File photo = DiseaseSteps.photo(DiseaseSteps.LEAF_GREEN);
        // The upload counts as answered once main has started an activity, which is the disease
        // list opened by openNext below.
        DiseaseSteps.checkPhoto(main, photo, () -> shadowOf(main).peekNextStartedActivity() != null);

        DiseaseActivity list = AppTestSupport.<DiseaseActivity>openNext().get();
        // The idle gives the RecyclerView time to bind and lay out its rows before they are read.
        AppTestSupport.idle(1000);
        // Only laid-out children are read, so the comparison holds while every row of the answer
        // fits on the screen.
        RecyclerView rows = list.binding.recyclerView;
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            shown.add(text(row, R.id.tvName));
        }
        // List equality also checks order: the rows must show the server's names in the order the
        // reply gives them.
        assertEquals(serverAnswer(photo), shown);
        // The test waits for the back button's drawable before tapping the toolbar's navigation.
        AppTestSupport.waitUntil(() -> list.binding.backButton.getDrawable() != null);

        AppTestSupport.tapNavigation(list.binding.toolbar);
        assertTrue(list.isFinishing());
    }

    @Test
    public void photoWithoutPlantGivesTheNoDiseasesToast() throws Exception {
        MainActivity main = DiseaseSteps.premiumMain();
        DiseaseSteps.checkPhoto(main, DiseaseSteps.photo(DiseaseSteps.GREY), () -> ShadowToast.getTextOfLatestToast() != null);

        // The grey photo gets this toast, and no disease list is started.
        assertEquals("No diseases found", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).peekNextStartedActivity());
    }

    @Test
    public void uploadThatFailsShowsTheError() throws Exception {
        MainActivity main = DiseaseSteps.premiumMain();
        // No server listens on port 9 of this machine: the upload cannot be answered (reset() points the app back).
        System.setProperty(ServerRedirectInterceptor.PROPERTY, "http://127.0.0.1:9");
        DiseaseSteps.checkPhoto(main, DiseaseSteps.photo(DiseaseSteps.LEAF_GREEN), () -> ShadowToast.getTextOfLatestToast() != null);
        // The error toast uses the app's R.string.error text, not the exception message.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).peekNextStartedActivity());

        // The error shows once: not again when the screen is turned, nor when it is cleared.
        System.setProperty(ServerRedirectInterceptor.PROPERTY, AppTestSupport.server().url());
        // Clearing the toast record means the count checked at the end covers only what happens
        // after the error was first shown.
        ShadowToast.reset();
        // Rotation recreates the activity, so the IdentifyFragment must be looked up again in the
        // new fragment manager.
        MainActivity turned = AppTestSupport.rotate(main);
        AppTestSupport.idle(1000);
        for (Fragment fragment : turned.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof IdentifyFragment) {
                ((IdentifyFragment) fragment).getViewModel().clearError();
            }
        }
        AppTestSupport.idle(100);
        // Zero toasts proves the error is not shown again, neither by the recreated screen nor by
        // clearError.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    /**
     * Throws ClassCastException if the view with this id is not a TextView, and
     * NullPointerException if the row has no such view.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The rows the stand-in server's answer for this photo makes, asked by the test itself. */
    private static List<String> serverAnswer(File photo) throws Exception {
        // The request copies the app's upload: a multipart form with the JPEG in a "picture" part,
        // guest credentials in the headers, posted to /upload_plantix.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("picture", "photo.jpg", RequestBody.create(MediaType.parse("image/jpeg"), Files.readAllBytes(photo.toPath())))
                .build();
        Request request = new Request.Builder().url(AppTestSupport.server().url() + "/upload_plantix")
                .header("username", "guest").header("password", "guest").post(body).build();
        List<String> rows = new ArrayList<>();
        // Try-with-resources closes the response. An empty "response" array gives an empty list,
        // which matches a list screen with no rows.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            for (JsonElement e : JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonArray("response")) {
                rows.add(e.getAsJsonObject().get("name").getAsString());
            }
        }
        return rows;
    }
}
