/*
 * Robolectric tests that drive the identify flow through live activities. MainActivity opens
 * CameraActivity from a section button, and a click plus DeviceCamera.shoot takes a picture. The
 * crop and organ screens follow, and ResultActivity lists the matches. Opening, cropping and the
 * organ step come from static helpers in IdentifyJobsTest, while AppTestSupport supplies the
 * per-test rule, idling and waiting. Assertions read started intents, toasts and dialogs through
 * Robolectric shadows, and read shared app state through the Pref.INSTANCE singleton, whose shot
 * limit, premium flag, flash mode and lens facing several tests check.
 */
package ui.identify;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.DeviceCamera;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.plantid.picturethis.plantin.plantsnap.natureid.R;
import com.pridanix.app.data.model.response.DataResponse;
import com.pridanix.app.data.model.response.IdentificationDetailResponse;
import com.pridanix.app.data.model.response.IdentificationResponse;
import com.pridanix.app.ui.camera.CameraActivity;
import com.pridanix.app.ui.camera.organ.OrganActivity;
import com.pridanix.app.ui.detail.ResultDetailActivity;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Collections;

import app.AppTestSupport;
import app.camera.listeners.DeferredUriAction;
import app.camera.listeners.ReviewFlowListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ui.identify.IdentifyJobsTest.allowCamera;
import static ui.identify.IdentifyJobsTest.crop;
import static ui.identify.IdentifyJobsTest.jpeg;
import static ui.identify.IdentifyJobsTest.openCamera;
import static ui.identify.IdentifyJobsTest.organDone;

/** The rules and branches around identifying: review, organ close, premium, paywall, permissions, camera settings, results. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdentifyRulesTest {
    private Application app;

    /**
     * JUnit applies this rule around every test method, including setUp.
     */
    @Rule
    public final TestRule fresh = AppTestSupport.freshStartEachTest();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The refusedCameraPermissionOffersSettingsOrLeaving test calls denyPermissions for CAMERA
        // after this runs, so its denial comes last.
        allowCamera();
    }

    /** When the review request fails the photo is not dropped: the crop runs and the store page opens over it. */
    @Test
    public void failedReviewRequestStillCrops() throws Exception {
        CameraActivity camera = openCamera(AppTestSupport.openMain(), R.id.sectionTwo);
        File photo = new File(app.getCacheDir(), "photo.jpg");
        Files.write(photo.toPath(), jpeg());
        // Only isSuccessful is overridden, so the listener is handed a task that reports failure.
        Task<ReviewInfo> failed = new Task<ReviewInfo>(null) {
            @Override
            public boolean isSuccessful() {
                return false;
            }
        };

        // Calling onComplete directly skips any real review request; the DeferredUriAction holds
        // the photo's file Uri that the crop is expected to receive.
        new ReviewFlowListener(ReviewManagerFactory.create(camera), camera, new DeferredUriAction(camera, Uri.fromFile(photo)))
                .onComplete(failed);

        // Started last, the store page is on top; the crop waits under it.
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(camera).getNextStartedActivity().getDataString());
        // Robolectric's getNextStartedActivity consumes the most recently started intent first, so
        // this second call yields the earlier one, the crop activity.
        assertEquals(UCropActivity.class.getName(), shadowOf(camera).getNextStartedActivity().getComponent().getClassName());
    }

    /** A shot asks for the in-app review first: the crop opens only when the review flow has ended. */
    @Test
    public void shotAsksForTheReviewBeforeTheCrop() throws Exception {
        CameraActivity camera = openCamera(AppTestSupport.openMain(), R.id.sectionTwo);
        camera.findViewById(R.id.imgCapture).performClick();
        // This runs pending main-thread work after the click, and clearing afterwards leaves only
        // the activities the shot starts.
        AppTestSupport.idle(100);
        shadowOf(camera).clearNextStartedActivities();
        DeviceCamera.shoot(camera.findViewById(R.id.cameraView), jpeg());

        // The main thread runs up to the picture callback, which saves the photo.
        while (shadowOf(camera.getContentResolver()).getInsertStatements().isEmpty()) {
            // Tasks run one at a time so the loop stops right after the content-resolver insert,
            // before later tasks such as the end of the review flow can run.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // No activity for result has started yet, so at this point the crop is still waiting.
        assertNull(shadowOf(camera).peekNextStartedActivityForResult());
        AppTestSupport.idle(100);
        // After more idling, the crop has been started for result with UCrop's request code.
        assertEquals(UCrop.REQUEST_CROP, shadowOf(camera).getNextStartedActivityForResult().requestCode);
    }

    /** A shot the device cannot store, its storage being full, says so and opens no crop. */
    @Test
    public void shotThatCannotBeStoredSaysSo() throws Exception {
        CameraActivity camera = openCamera(AppTestSupport.openMain(), R.id.sectionTwo);
        camera.findViewById(R.id.imgCapture).performClick();
        AppTestSupport.idle(100);
        shadowOf(camera).clearNextStartedActivities();
        // The first picture the camera stores.
        shadowOf(camera.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                // Every write throws, so saving the picture under that Uri fails with an
                // IOException.
                throw new IOException("No space left on device");
            }
        });
        DeviceCamera.shoot(camera.findViewById(R.id.cameraView), jpeg());
        AppTestSupport.idle(100);

        assertEquals(app.getString(R.string.capture_failed), ShadowToast.getTextOfLatestToast());
        // peek leaves the queue untouched; null means no crop or other activity was started for
        // result.
        assertNull(shadowOf(camera).peekNextStartedActivityForResult());
    }

    /** Close on the organ screen returns nothing: no shot is spent and the camera stays open. */
    @Test
    public void organCloseSpendsNoShot() throws Exception {
        CameraActivity camera = openCamera(AppTestSupport.openMain(), R.id.sectionTwo);
        camera.findViewById(R.id.imgCapture).performClick();
        DeviceCamera.shoot(camera.findViewById(R.id.cameraView), jpeg());
        AppTestSupport.idle(100);
        // After this helper, the camera's next activity started for result is the organ request
        // read below.
        crop(camera);

        ShadowActivity.IntentForResult request = shadowOf(camera).getNextStartedActivityForResult();
        // The organ screen is built from the exact intent the camera sent, and setup takes it
        // through create, start and resume.
        OrganActivity organ = Robolectric.buildActivity(OrganActivity.class, request.intent).setup().get();
        organ.findViewById(R.id.imgClose).performClick();
        assertTrue(organ.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(organ).getResultCode());
        // This delivers the cancellation back to the camera as that request's result, as the
        // system would after the organ screen finishes.
        shadowOf(camera).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertFalse(camera.isFinishing());
        // 3 is the count the free-shot toast in the premium test names, so an unchanged value
        // means no shot was spent.
        assertEquals(3, Pref.INSTANCE.getLimit());
    }

    /** A premium user: no ad before the camera, no shot spent, and neither banner nor native ads on the results. */
    @Test
    public void premiumUserSpendsNoShotsAndSeesNoAds() throws Exception {
        MainActivity main = AppTestSupport.openMain();
        // The purchase is reported with the product id in R.string.subs_onetime, and idling lets
        // its handling run before isPremium is read.
        g.a.a.a.c.reportPurchaseForTest(app.getString(R.string.subs_onetime));
        AppTestSupport.idle(100);
        assertTrue(Pref.INSTANCE.isPremium());

        CameraActivity camera = openCamera(main, R.id.sectionTwo);
        // The free-shots toast must not appear when the camera opens for a premium user.
        assertNotEquals("You have 3 free test shots left", ShadowToast.getTextOfLatestToast());
        // waitUntil polls until the banner container is GONE instead of checking only once.
        AppTestSupport.waitUntil(() -> camera.findViewById(R.id.adsBanner).getVisibility() == View.GONE);
        camera.findViewById(R.id.imgCapture).performClick();
        DeviceCamera.shoot(camera.findViewById(R.id.cameraView), jpeg());
        AppTestSupport.idle(100);
        crop(camera);
        // organDone, from IdentifyJobsTest, returns the ResultActivity reached after the organ
        // step.
        ResultActivity result = organDone(main, camera);

        assertEquals(3, Pref.INSTANCE.getLimit());
        assertEquals(3, result.adapter.getCurrentList().size());
        assertFalse(result.adapter.getCurrentList().stream().anyMatch(item -> item instanceof NativeAd));
        // Zero children means nothing, placeholder banner included, was put into the results'
        // banner container.
        assertEquals(0, ((ViewGroup) result.findViewById(R.id.adsBanner)).getChildCount());
    }

    /** The disease card is for premium users: the others get the subscription screen. */
    @Test
    public void diseaseCardIsForPremium() {
        MainActivity main = AppTestSupport.openMain();
        // No purchase is reported in this test, so the tap on sectionOne is expected to start
        // SubscriptionActivity.
        main.findViewById(R.id.sectionOne).performClick();
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Buying on the paywall the camera opened keeps the camera open. */
    @Test
    public void purchaseOnThePaywallKeepsTheCamera() {
        MainActivity main = AppTestSupport.openMain();
        // With no shots left, opening the camera starts the paywall for result, which the next
        // lines pick up.
        Pref.INSTANCE.setLimit(0);
        CameraActivity camera = openCamera(main, R.id.sectionTwo);
        ShadowActivity.IntentForResult paywall = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(SubscriptionActivity.class.getName(), paywall.intent.getComponent().getClassName());

        g.a.a.a.c.reportPurchaseForTest(app.getString(R.string.subs_month));
        AppTestSupport.idle(100);
        // The paywall answers RESULT_CANCELED, yet after the reported purchase the camera must
        // stay open.
        shadowOf(camera).receiveResult(paywall.intent, Activity.RESULT_CANCELED, null);
        assertFalse(camera.isFinishing());
    }

    /** Camera permission refused: a dialog offers the app's settings or leaving the camera. */
    @Test
    public void refusedCameraPermissionOffersSettingsOrLeaving() {
        MainActivity main = AppTestSupport.openMain();
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        CameraActivity camera = openCamera(main, R.id.sectionTwo);
        // -1 and 0 are PERMISSION_DENIED and PERMISSION_GRANTED, so the first entry of
        // cameraPermissions is reported refused and the second granted.
        camera.onRequestPermissionsResult(99107, CameraActivity.cameraPermissions, new int[]{-1, 0});

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idle(0);
        Intent settings = shadowOf(camera).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());

        // The refusal is reported again to bring up a fresh dialog, and this time the negative
        // button answers it.
        camera.onRequestPermissionsResult(99107, CameraActivity.cameraPermissions, new int[]{-1, 0});
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppTestSupport.idle(0);
        assertTrue(camera.isFinishing());
    }

    /** The flash and the lens chosen are kept; the front lens always runs without flash. */
    @Test
    public void flashAndLensChoicesAreKept() {
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.camera.flash", true);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Camera ids 0 and 1 give a back and a front lens, so flipping has a front lens to switch
        // to.
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);
        MainActivity main = AppTestSupport.openMain();
        CameraActivity camera = openCamera(main, R.id.sectionTwo);
        CameraView view = camera.findViewById(R.id.cameraView);

        camera.findViewById(R.id.imgFlash).performClick();
        assertEquals(Flash.ON, view.getFlash());
        assertEquals("ON", Pref.INSTANCE.getFlashMode());

        camera.findViewById(R.id.imgFlipCamera).performClick();
        // 600 ms of idling lets the lens switch finish before the facing is read.
        AppTestSupport.idle(600);
        assertEquals(Facing.FRONT, view.getFacing());
        assertEquals("FRONT", Pref.INSTANCE.getLensFacing());
        assertEquals(Flash.OFF, view.getFlash());
        // The front lens shows Flash.OFF while the stored flash mode stays "ON", so the flip does
        // not overwrite the saved choice.
        assertEquals("ON", Pref.INSTANCE.getFlashMode());

        camera.findViewById(R.id.imgClose).performClick();
        assertTrue(camera.isFinishing());
        CameraActivity again = openCamera(main, R.id.sectionTwo);
        // A new camera opens with the front lens, read from the stored lens facing.
        assertEquals(Facing.FRONT, ((CameraView) again.findViewById(R.id.cameraView)).getFacing());
    }

    /** An answer without matches shows the empty view instead of the list. */
    @Test
    public void noMatchesShowTheEmptyView() {
        // The activity is built with no extras, then fed a response directly through
        // viewModel.identificationResult.
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, new Intent(app, ResultActivity.class)).setup().get();
        result.viewModel.identificationResult.setValue(
                new IdentificationResponse(new DataResponse(Collections.emptyList(), Collections.emptyList())));
        assertEquals(View.VISIBLE, result.findViewById(R.id.flEmptyView).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.rvPlants).getVisibility());
    }

    /** A tapped match opens its detail (an unpaid user may get an ad first). */
    @Test
    public void tappedMatchOpensItsDetail() throws Exception {
        AppTestSupport.openMain();
        File photo = new File(app.getFilesDir(), "photo.jpg");
        Files.write(photo.toPath(), jpeg());
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class,
                new Intent(app, ResultActivity.class).putExtra("FileImage", photo.getPath())).setup().get();
        RecyclerView list = result.findViewById(R.id.rvPlants);
        // This polls until the first row is laid out, because the matches arrive after setup.
        AppTestSupport.waitUntil(() -> list.getChildCount() > 0);
        // The first match's name is read before the tap so it can be compared with the detail
        // later.
        String name = IdentifyJobsTest.names(result).get(0);

        list.getChildAt(0).performClick();
        // This closes the ad an unpaid user may get before the detail opens.
        AppTestSupport.closeAd();
        // The detail start is read from the application's shadow, not the activity's.
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(ResultDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The tapped match travels as a Parcelable under DETAIL_KEY, and its name must equal the
        // first row's.
        IdentificationDetailResponse item = detail.getParcelableExtra(ResultDetailActivity.DETAIL_KEY);
        assertEquals(name, item.getName());
    }
}
