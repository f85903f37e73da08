/*
 * End-to-end Robolectric tests of identifying a photo as a user does. A card on MainActivity opens
 * CameraActivity, a shot or a gallery pick goes to uCrop, then to OrganActivity, and
 * ResultActivity shows the matches the server returns. Each static helper reads the intent the
 * previous screen started for result, builds the next activity from it and returns its result with
 * receiveResult. They must therefore run in the order openCamera, crop, organDone. cameraRequest
 * is static state written by openCamera and read by organDone. The tests also follow Pref's
 * free-shot counter, the paywall once it reaches zero, and the error view when the upload fails.
 */
package ui.identify;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.otaliastudios.cameraview.DeviceCamera;
import com.plantid.picturethis.plantin.plantsnap.natureid.R;
import com.pridanix.app.data.model.response.IdentificationDetailResponse;
import com.pridanix.app.ui.camera.CameraActivity;
import com.pridanix.app.ui.camera.organ.OrganActivity;
import com.pridanix.app.ui.inapp.SubscriptionActivity;
import com.pridanix.app.ui.main.MainActivity;
import com.pridanix.app.ui.result.ResultActivity;
import com.pridanix.app.utils.Pref;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;

import app.AppTestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The identify jobs as a user runs them from the app's start: a card on the home tab, the camera, the crop, the organ
 * screen and the result list computed by the stand-in server. Native graphics, so the crop decodes and writes real JPEGs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdentifyJobsTest {
    @Rule
    public final TestRule fresh = AppTestSupport.freshStartEachTest();

    @Before
    public void setUp() {
        // Done before each test, because each opens the camera and a fresh start would otherwise
        // lack the grants.
        allowCamera();
    }

    @Test
    public void plantCardCaptureCropOrganListsPlants() throws Exception {
        MainActivity main = AppTestSupport.openMain();
        CameraActivity camera = openCamera(main, R.id.sectionTwo);
        // A fresh start has three free shots, announced by a toast when the camera opens.
        assertEquals("You have 3 free test shots left", ShadowToast.getTextOfLatestToast());

        camera.findViewById(R.id.imgCapture).performClick();
        // DeviceCamera.shoot delivers the generated JPEG bytes to the camera view as the captured
        // picture.
        DeviceCamera.shoot(camera.findViewById(R.id.cameraView), jpeg());
        AppTestSupport.idle(100);
        File crop = crop(camera);
        Bitmap cropped = BitmapFactory.decodeFile(crop.getPath());
        // The crop output must be square and at most 512 pixels wide.
        assertEquals(cropped.getWidth(), cropped.getHeight());
        assertTrue(cropped.getWidth() <= 512);

        ResultActivity result = organDone(main, camera);
        // The upload spends one shot: 3 becomes 2.
        assertEquals(2, Pref.INSTANCE.getLimit());
        List<String> names = names(result);
        assertEquals(3, names.size());
        // Every listed name must appear in the catalogue's "plants" array.
        assertTrue(catalogueNames("plants").containsAll(names));
        // The first row shown must belong to the first match in the list, with the name before
        // firstRow's " | " separator.
        assertEquals(names.get(0), firstRow(result).substring(0, firstRow(result).indexOf(" | ")));
        // The row is used as the failure message, so a mismatch shows the text actually shown.
        assertTrue(firstRow(result), firstRow(result).matches(".+ \\| Match rate: \\d+%"));
        // An unpaid user gets a native ad between the matches, and the banner.
        assertTrue(result.adapter.getCurrentList().stream().anyMatch(item -> item instanceof NativeAd));
        AppTestSupport.waitUntil(() -> ((ViewGroup) result.findViewById(R.id.adsBanner)).getChildCount() > 0);
    }

    @Test
    public void galleryPickReachesCropOrganAndList() throws Exception {
        MainActivity main = AppTestSupport.openMain();
        CameraActivity camera = openCamera(main, R.id.sectionTwo);

        camera.findViewById(R.id.imgPhotos).performClick();
        // The gallery button starts ACTION_PICK for result, answered with a MediaStore URI that
        // holds the generated JPEG.
        ShadowActivity.IntentForResult pick = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(camera).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(galleryPicture(camera)));
        AppTestSupport.idle(100);
        // The cropped file is not inspected here; crop() is needed only to move the flow on.
        crop(camera);

        ResultActivity result = organDone(main, camera);
        assertEquals(3, names(result).size());
    }

    @Test
    public void rockCardIdentifiesAtTheRockEndpoint() throws Exception {
        MainActivity main = AppTestSupport.openMain();
        CameraActivity camera = openCamera(main, R.id.sectionThree);
        // The rock card leaves plantDetect false, and the names must then come from the "rocks"
        // array.
        assertFalse(Pref.INSTANCE.getPlantDetect());

        camera.findViewById(R.id.imgCapture).performClick();
        DeviceCamera.shoot(camera.findViewById(R.id.cameraView), jpeg());
        AppTestSupport.idle(100);
        crop(camera);

        List<String> names = names(organDone(main, camera));
        assertEquals(3, names.size());
        assertTrue(catalogueNames("rocks").containsAll(names));
    }

    /** The last free shot is spent like the first (plantCardCaptureCropOrganListsPlants); then the paywall opens. */
    @Test
    public void lastFreeShotLeadsToThePaywall() throws Exception {
        MainActivity main = AppTestSupport.openMain();
        // Set after openMain, so this shot is the last free one.
        Pref.INSTANCE.setLimit(1);
        CameraActivity last = openCamera(main, R.id.sectionTwo);
        assertEquals("You have 1 free test shots left", ShadowToast.getTextOfLatestToast());
        last.findViewById(R.id.imgCapture).performClick();
        DeviceCamera.shoot(last.findViewById(R.id.cameraView), jpeg());
        AppTestSupport.idle(100);
        crop(last);
        organDone(main, last);
        // The last shot takes the limit from 1 to 0.
        assertEquals(0, Pref.INSTANCE.getLimit());

        CameraActivity camera = openCamera(main, R.id.sectionTwo);
        // At zero the camera shows a used-up toast and starts SubscriptionActivity for result
        // instead.
        assertEquals("You have used up your free test shots", ShadowToast.getTextOfLatestToast());
        ShadowActivity.IntentForResult paywall = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(SubscriptionActivity.class.getName(), paywall.intent.getComponent().getClassName());
        // Back from the paywall without buying: the camera closes.
        shadowOf(camera).receiveResult(paywall.intent, Activity.RESULT_CANCELED, null);
        assertTrue(camera.isFinishing());
    }

    @Test
    public void failedUploadShowsTheError() throws Exception {
        MainActivity main = AppTestSupport.openMain();
        CameraActivity camera = openCamera(main, R.id.sectionTwo);
        camera.findViewById(R.id.imgCapture).performClick();
        DeviceCamera.shoot(camera.findViewById(R.id.cameraView), jpeg());
        AppTestSupport.idle(100);
        crop(camera);

        // No server listens on port 9 of this machine (reset() points the app back).
        System.setProperty("app.server", "http://127.0.0.1:9");
        ResultActivity result = organDone(main, camera);
        // A failed upload shows the error toast, shows the empty view and hides the list.
        assertEquals(main.getString(R.string.error), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, result.findViewById(R.id.flEmptyView).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.rvPlants).getVisibility());
    }

    // ---- what a user does, step by step

    /** The device has a camera, and the user has granted the camera and storage permissions. */
    static void allowCamera() {
        Application app = RuntimeEnvironment.getApplication();
        // Grants the camera and both storage permissions on the application shadow.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // Declares the camera feature so the device reports having one.
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.camera", true);
    }

    /** The intent the identify screen opened the camera with, to answer it. */
    static Intent cameraRequest;

    /** Taps a card; an unpaid user gets an ad first (interstitial or promo) and closes it. */
    static CameraActivity openCamera(MainActivity main, int card) {
        // For an unpaid user an ad comes first, so it is closed before the camera's start intent
        // is read.
        main.findViewById(card).performClick();
        AppTestSupport.closeAd();
        // Kept for organDone, which returns the camera's result to main with this intent; each
        // call overwrites it.
        cameraRequest = shadowOf(main).getNextStartedActivityForResult().intent;
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, cameraRequest).setup().get();
        AppTestSupport.idle(100);
        return camera;
    }

    /** The crop the camera asked for, done in uCrop as a user would; returns the cropped file. */
    static File crop(CameraActivity camera) {
        // The next start for result must be uCrop with UCrop.REQUEST_CROP.
        ShadowActivity.IntentForResult request = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, request.requestCode);
        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, request.intent).setup().get();
        // Waits until the crop view exists and holds a bitmap; cropping before the image has
        // loaded would have nothing to cut.
        AppTestSupport.waitUntil(() -> crop.findViewById(com.yalantis.ucrop.R.id.image_view_crop) != null
                && ((com.yalantis.ucrop.view.GestureCropImageView) crop.findViewById(com.yalantis.ucrop.R.id.image_view_crop)).getViewBitmap() != null);
        // Selecting menu_crop is the same action as the tick in uCrop's toolbar.
        crop.onOptionsItemSelected(new RoboMenuItem(com.yalantis.ucrop.R.id.menu_crop));
        // The crop is written in the background, and finishing marks that the result has been set.
        AppTestSupport.waitUntil(crop::isFinishing);
        Intent data = shadowOf(crop).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        // The result goes back to the camera under the intent that started the crop.
        shadowOf(camera).receiveResult(request.intent, Activity.RESULT_OK, data);
        AppTestSupport.idle(100);
        // The file path is read from the output URI in the result intent.
        return new File(UCrop.getOutput(data).getPath());
    }

    /** Done on the organ screen; the camera hands the photo back and the result screen opens and uploads it. */
    static ResultActivity organDone(MainActivity main, CameraActivity camera) {
        // After the crop, the camera's next start for result is the organ screen.
        ShadowActivity.IntentForResult request = shadowOf(camera).getNextStartedActivityForResult();
        OrganActivity organ = Robolectric.buildActivity(OrganActivity.class, request.intent).setup().get();
        organ.findViewById(R.id.imgDone).performClick();
        // The organ screen's own result code and intent are passed back to the camera, which then
        // finishes.
        shadowOf(camera).receiveResult(request.intent, shadowOf(organ).getResultCode(), shadowOf(organ).getResultIntent());
        assertTrue(camera.isFinishing());
        // The camera's result reaches main through cameraRequest, and main then starts
        // ResultActivity.
        shadowOf(main).receiveResult(cameraRequest, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        ResultActivity result = AppTestSupport.<ResultActivity>openNext().get();
        // Waits for either outcome, the empty view after a failure or at least one row after a
        // success, so one helper serves both kinds of test.
        AppTestSupport.waitUntil(() -> result.findViewById(R.id.flEmptyView).getVisibility() == View.VISIBLE
                || ((RecyclerView) result.findViewById(R.id.rvPlants)).getChildCount() > 0);
        return result;
    }

    /** The matches the list holds (for an unpaid user, native ad rows sit between them). */
    static List<String> names(ResultActivity result) {
        List<String> names = new ArrayList<>();
        for (Object item : result.adapter.getCurrentList()) {
            if (item instanceof IdentificationDetailResponse) {
                names.add(((IdentificationDetailResponse) item).getName());
            }
        }
        return names;
    }

    /** The first row as the user reads it: name and match rate. */
    static String firstRow(ResultActivity result) {
        // Reads the first child view of the list, which is the top row when the list has not been
        // scrolled.
        View row = ((RecyclerView) result.findViewById(R.id.rvPlants)).getChildAt(0);
        return ((TextView) row.findViewById(R.id.tvNamePlant)).getText() + " | "
                + ((TextView) row.findViewById(R.id.tvScore)).getText();
    }

    /**
     * Reads the catalogue.json resource and returns the name field of each element in the array
     * under the given key.
     */
    static List<String> catalogueNames(String kind) throws Exception {
        try (java.io.InputStreamReader in = new java.io.InputStreamReader(
                IdentifyJobsTest.class.getResourceAsStream("/standin/catalogue.json"), "UTF-8")) {
            List<String> names = new ArrayList<>();
            for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray(kind)) {
                names.add(e.getAsJsonObject().get("name").getAsString());
            }
            return names;
        }
    }

    /** A photo as the camera hands it over: a JPEG of green leaves. */
    static byte[] jpeg() throws Exception {
        // 640 by 480 pixels in squares of 40, the two colours alternating by the parity of x/40 +
        // y/40; pixel (45, 10) gives 1 + 0 = 1, odd, so the second colour.
        BufferedImage image = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 480; y++) {
            for (int x = 0; x < 640; x++) {
                image.setRGB(x, y, (x / 40 + y / 40) % 2 == 0 ? 0x2a9d3c : 0x1e7a2e);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // ImageIO encodes the image as JPEG into the byte buffer.
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }

    /** A picture in the device's gallery, as the picker returns it. */
    static Uri galleryPicture(Activity activity) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "leaf.jpg");
        // Inserts a MediaStore row with only a display name and writes the generated JPEG through
        // the returned URI.
        Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
            out.write(jpeg());
        }
        return uri;
    }
}
