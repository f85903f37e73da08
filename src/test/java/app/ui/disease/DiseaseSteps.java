package app.ui.disease;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.plantid.picturethis.plantin.plantsnap.natureid.R;
import com.pridanix.app.data.model.Disease;
import com.pridanix.app.data.model.ReferenceImages;
import com.pridanix.app.data.model.response.DiseaseResponse;
import com.pridanix.app.ui.camera.CameraActivity;
import com.pridanix.app.ui.main.MainActivity;
import com.yalantis.ucrop.UCrop;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import app.AppTestSupport;
import ui.identify.IdentifyFragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Steps the disease, pathogen, image viewer and web view tests share. */
public final class DiseaseSteps {
    public static final int LEAF_GREEN = 0x30a040;
    public static final int GREY = 0x808080;

    /** Starts the app as a new user, buys premium on the offer the splash opens, and returns the main screen. */
    public static MainActivity premiumMain() {
        AppTestSupport.openOffer();
        g.a.a.a.c.reportPurchaseForTest("premium_month");
        AppTestSupport.idle(1000);
        MainActivity main = AppTestSupport.<MainActivity>openNext().get();
        AppTestSupport.idle(1000);
        return main;
    }

    /** A JPEG photo of one colour, as the crop leaves it. */
    public static File photo(int rgb) throws IOException {
        BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 32; y++) {
            for (int x = 0; x < 32; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "crop-" + Integer.toHexString(rgb) + ".jpg");
        ImageIO.write(image, "jpg", file);
        return file;
    }

    /**
     * Taps the disease card, lets the camera return the crop of the photo to the identify page as
     * Android returns an activity result, and waits for the upload to be answered.
     */
    public static void checkPhoto(MainActivity main, File photo, BooleanSupplier answered) {
        IdentifyFragment identify = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof IdentifyFragment) {
                identify = (IdentifyFragment) fragment;
            }
        }
        identify.requireView().findViewById(R.id.sectionOne).performClick();
        Intent camera = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(2, shadowOf(main).getNextStartedActivity().getIntExtra("com.pridanix.app.ui.camera.ACTION_KEY", 0));
        CameraActivity crop = Robolectric.buildActivity(CameraActivity.class, camera).setup().get();
        ShadowToast.reset();
        crop.onActivityResult(69, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(photo)));
        shadowOf(main).receiveResult(camera, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        AppTestSupport.waitUntil(answered);
    }

    /** The disease list as IdentifyFragment.openDiseaseResult opens it, over one disease. */
    public static DiseaseActivity diseaseList(String eppo, String name, String scientificName, String... images) {
        Disease disease = new Disease(eppo, name, 1, new ReferenceImages(java.util.Arrays.asList(images)), 80, scientificName);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiseaseActivity.class)
                .putExtra("com.pridanix.app.ui.disease.DISEASE_KEY", new DiseaseResponse(Collections.singletonList(disease)));
        DiseaseActivity activity = Robolectric.buildActivity(DiseaseActivity.class, intent).setup().get();
        AppTestSupport.idle(1000);
        return activity;
    }
}
