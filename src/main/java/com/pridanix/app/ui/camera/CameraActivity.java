/*
 * Runs the capture screen: it opens the camera once camera permissions are granted, wires the
 * shutter, lens, flash, close and gallery controls, and crops a chosen image uri to a square
 * through UCrop. onActivityResult routes the crop output by the action extra, either launching
 * OrganActivity through organLauncher or returning a DiseaseEvent with the cropped file. initView
 * reads the action, applies the stored lens and flash settings and registers the gallery and
 * premium launchers; for non-premium users it either reports the remaining test shots or launches
 * SubscriptionActivity. Permission results open the camera or the gallery, or show a retry dialog.
 */
package com.pridanix.app.ui.camera;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.otaliastudios.cameraview.CameraView;
import com.plantid.picturethis.plantin.plantsnap.natureid.R;
import app.base.BaseActivity;
import app.base.ViewUtils;
import app.ui.binding.CameraBinding;
import app.camera.listeners.BackPressListener;
import app.camera.listeners.BillingAdsSubscription;
import app.camera.listeners.CameraDialogRetryListener;
import app.camera.listeners.CameraMembersInjector;
import app.camera.listeners.CameraResultListener;
import app.camera.listeners.DialogCancelListener;
import app.camera.listeners.DialogFinishListener;
import app.camera.listeners.FacingToggleListener;
import app.camera.listeners.FlashToggleListener;
import app.camera.listeners.GalleryResultListener;
import app.camera.listeners.PermissionClickListener;
import app.camera.listeners.PictureCallbackHandler;
import app.camera.listeners.PremiumFinishCallback;
import app.camera.listeners.ReviewFlowListener;
import app.camera.listeners.ShutterClickListener;
import app.event.DiseaseEvent;
import com.pridanix.app.ui.camera.organ.OrganActivity;
import com.pridanix.app.ui.inapp.SubscriptionActivity;
import app.ui.util.PermissionHelper;
import com.pridanix.app.utils.Pref;
import com.yalantis.ucrop.UCrop;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.otaliastudios.cameraview.controls.Facing;

import java.io.File;

import m.q.c.j_2;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import com.otaliastudios.cameraview.controls.Flash;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.Glide;

public final class CameraActivity extends BaseActivity<CameraBinding, CameraMembersInjector> {
    /**
     * Both entries must be granted for hasPermissions to pass; checked in onStart and again for
     * request code 99107.
     */
    public static final String[] cameraPermissions = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Checked in the request code 2 branch before the gallery is opened.
     */
    public static final String[] storagePermissions = {"android.permission.READ_EXTERNAL_STORAGE"};
    /**
     * Defaults to 1 and is overwritten in initView from the ACTION_KEY extra; onActivityResult
     * treats 1 as the organ flow and any other value as the disease result.
     */
    public int action = 1;
    /**
     * Final and registered in the constructor, so it exists before the activity starts.
     */
    public final ActivityResultLauncher<Intent> organLauncher;
    /**
     * Assigned only in initView when the binding is present; openGallery throws if it is still
     * unset.
     */
    public ActivityResultLauncher<Intent> registerGallery;
    /**
     * Assigned in initView just before the quota check that may launch it.
     */
    public ActivityResultLauncher<Intent> registerPremium;

    /**
     * AndroidX requires registerForActivityResult before the activity reaches STARTED, which the
     * constructor satisfies.
     */
    public CameraActivity() {
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CameraResultListener(this));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {\n            if (it.resultCode == RESULT_OK) {\n                it.data?.let { data ->\n                    data.apply {\n                        putExtra(ACTION_KEY, ACTION_IDENTIFIER)\n                        setResult(RESULT_OK, this)\n                        finish()\n                    }\n                }\n            }\n        }");
        this.organLauncher = registerForActivityResult;
    }

    @Override
    public void initView() {
        // Missing extra falls back to 1, the organ flow.
        this.action = getIntent().getIntExtra("com.pridanix.app.ui.camera.ACTION_KEY", 1);
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PremiumFinishCallback(this));
        j_2.d(registerForActivityResult, "registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {\n                if (!Pref.isPremium) {\n                    if (Pref.limit <= 0) {\n                        finish()\n                    }\n                }\n            }");
        this.registerPremium = registerForActivityResult;
        Pref pref = Pref.INSTANCE;
        // Only non-premium users are limited: with a limit of 3 the message shows 3 remaining
        // shots, while a limit of 0 or less shows the used-up message and opens
        // SubscriptionActivity through registerPremium.
        if (!pref.isPremium()) {
            if (pref.getLimit() > 0) {
                String string = getString(R.string.you_have_test_shots, Integer.valueOf(pref.getLimit()));
                j_2.d(string, "getString(R.string.you_have_test_shots, Pref.limit)");
                j_2.e(this, "<this>");
                j_2.e(string, "text");
                i.a.a.a.c(this, string, 1).show();
            } else {
                j_2.e(this, "<this>");
                Typeface typeface = i.a.a.a.a_4;
                i.a.a.a.b(this, getString(R.string.you_are_used_up_your_test_shots), 1, true).show();
                ActivityResultLauncher<Intent> cVar = this.registerPremium;
                if (cVar == null) {
                    j_2.l("registerPremium");
                    throw null;
                }
                cVar.launch(new Intent(this, SubscriptionActivity.class), null);
            }
        }
        // With a null binding nothing below runs, including the registerGallery assignment.
        CameraBinding cameraBinding = this.binding;
        if (cameraBinding != null) {
            ViewGroup controlsLayout = cameraBinding.controlsLayout;
            Intrinsics.checkNotNullParameter(this, "<this>");
            // Keep the capture controls above the navigation bar
            int identifier = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            controlsLayout.setPadding(0, 0, 0, getResources().getDimensionPixelSize(identifier));
            // The bottom bar is pushed down by the status bar height.
            cameraBinding.bottomBar.setPadding(0, ViewUtils.getStatusBarHeight(this), 0, 0);
            ActivityResultLauncher<Intent> galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new GalleryResultListener(this));
            Intrinsics.checkNotNullExpressionValue(galleryLauncher, "registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {\n                if (it.resultCode == RESULT_OK) {\n                    it.data?.data?.let { uri ->\n                        if (Pref.isFirst) {\n                            showRatingDialog { movePreview(uri) }\n                        } else {\n                            movePreview(uri)\n                        }\n                    }\n                }\n            }");
            this.registerGallery = galleryLauncher;
            // The lens comes from the stored enum name; Facing.valueOf throws
            // IllegalArgumentException for a name that is not a Facing constant.
            cameraBinding.cameraView.setFacing(Facing.valueOf(pref.getLensFacing()));
            // The front lens always starts with Flash.OFF; the stored flash mode applies only to
            // any other lens.
            cameraBinding.cameraView.setFlash(cameraBinding.cameraView.getFacing() == Facing.FRONT ? Flash.OFF : Flash.valueOf(pref.getFlashMode()));
            // Called after setFlash so the icon reflects the mode just applied.
            loadFlashIcon();
            cameraBinding.captureButton.setOnClickListener(new ShutterClickListener(cameraBinding));
            cameraBinding.closeButton.setOnClickListener(new BackPressListener(this));
            cameraBinding.switchButton.setOnClickListener(new FacingToggleListener(this, cameraBinding));
            cameraBinding.flashButton.setOnClickListener(new FlashToggleListener(this, cameraBinding));
            cameraBinding.galleryButton.setOnClickListener(new PermissionClickListener(this));
            cameraBinding.cameraView.addCameraListener(new PictureCallbackHandler(this, cameraBinding));
            addDisposable(new BillingAdsSubscription(cameraBinding));
        }
    }

    /**
     * Stops at the first permission not granted; an empty array returns true.
     */
    public final boolean hasPermissions(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public final void openAppSettings() {
        // Opens this package's system settings page in a new task.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:com.plantid.picturethis.plantin.plantsnap.natureid"));
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * The destination is a temp file named from the current time with a .jpg suffix in the app's
     * external files directory; the crop is forced to a 1:1 ratio and capped at 512 by 512 pixels,
     * and UCrop returns with REQUEST_CROP to onActivityResult.
     */
    public final void startCrop(Uri uri) {
        try {
            Context applicationContext = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
            Intrinsics.checkNotNullParameter(applicationContext, "context");
            File externalFilesDir = applicationContext.getExternalFilesDir(null);
            File createTempFile = File.createTempFile(String.valueOf(System.currentTimeMillis()), ".jpg", externalFilesDir);
            Intrinsics.checkNotNullExpressionValue(createTempFile, "createTempFile(fileName, \".jpg\", directory)");
            UCrop.of(uri, Uri.fromFile(createTempFile)).withAspectRatio(1.0f, 1.0f).withMaxResultSize(512, 512).start(this);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Falls back to the activity itself when the application context is null; onComplete is handed
     * to ReviewFlowListener together with the manager.
     */
    public final void requestReview(Function0<Unit> onComplete) {
        Context applicationContext = getApplicationContext();
        if (applicationContext == null) {
            applicationContext = this;
        }
        ReviewManager reviewManager = ReviewManagerFactory.create(applicationContext);
        Intrinsics.checkNotNullExpressionValue(reviewManager, "create(this)");
        // ReviewFlowListener is attached whether or not the review flow can start.
        reviewManager.requestReviewFlow().addOnCompleteListener(new ReviewFlowListener(reviewManager, this, onComplete));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only UCrop's request code with RESULT_OK is handled. Cancelled crops and other codes are
        // ignored.
        if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
            // A null intent or one without an output uri ends here with no result set.
            Uri output = intent == null ? null : UCrop.getOutput(intent);
            if (output != null) {
                // In the organ flow the activity stays open and returns early, waiting for
                // organLauncher's result.
                if (this.action == 1) {
                    this.organLauncher.launch(new Intent(this, OrganActivity.class).putExtra("com.pridanix.app.ui.camera.organ.URI_KEY", output), null);
                    return;
                }
                // Any action other than 1, for example 2, returns the cropped file as a
                // DiseaseEvent with ACTION_KEY set to 2 and closes the screen.
                Intent result = new Intent();
                result.putExtra("com.pridanix.app.ui.camera.DISEASE_EVENT_KEY", new DiseaseEvent(new File(output.getPath())));
                result.putExtra("com.pridanix.app.ui.camera.ACTION_KEY", 2);
                setResult(RESULT_OK, result);
                finish();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 2: open the gallery if storage permission is now granted, otherwise show
        // the failure dialog whose only listener is on the OK button.
        if (requestCode == 2) {
            if (hasPermissions(storagePermissions)) {
                openGallery();
                return;
            }
            String title = getString(R.string.permission_failed_title);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.permission_failed_title)");
            String message = getString(R.string.permission_failed_message);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.permission_failed_message)");
            String cancelText = getString(R.string.cancel);
            Intrinsics.checkNotNullExpressionValue(cancelText, "getString(R.string.cancel)");
            String okText = getString(R.string.ok);
            Intrinsics.checkNotNullExpressionValue(okText, "getString(R.string.ok)");
            PermissionHelper.showDialog(this, title, message, cancelText, null, okText, new CameraDialogRetryListener(this), false, 72);
        } else if (requestCode == 99107) {
            if (!hasPermissions(cameraPermissions)) {
                String title = getString(R.string.permission_failed_title);
                String message = getString(R.string.permission_failed_message);
                String cancelText = getString(R.string.cancel);
                String okText = getString(R.string.ok);
                DialogCancelListener dialogCancelListener = new DialogCancelListener(this);
                DialogFinishListener dialogFinishListener = new DialogFinishListener(this);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.permission_failed_title)");
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.permission_failed_message)");
                Intrinsics.checkNotNullExpressionValue(cancelText, "getString(R.string.cancel)");
                Intrinsics.checkNotNullExpressionValue(okText, "getString(R.string.ok)");
                // Unlike the gallery case, both buttons here get listeners.
                PermissionHelper.showDialog(this, title, message, cancelText, dialogFinishListener, okText, dialogCancelListener, false, 64);
                return;
            }
            // Permissions granted: open the camera, skipped when the binding or camera view is
            // null.
            CameraBinding cameraBinding = this.binding;
            if (cameraBinding == null) {
                return;
            }
            CameraView cameraView = cameraBinding.cameraView;
            if (cameraView != null) {
                cameraView.open();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        PackageManager packageManager = getPackageManager();
        // Either a back or a front camera is enough; without both features only a message is shown
        // and the camera is never opened.
        if (packageManager.hasSystemFeature("android.hardware.camera") || packageManager.hasSystemFeature("android.hardware.camera.front")) {
            if (hasPermissions(cameraPermissions)) {
                CameraBinding cameraBinding = this.binding;
                if (cameraBinding != null) {
                    CameraView cameraView = cameraBinding.cameraView;
                    if (cameraView != null) {
                        cameraView.open();
                    }
                }
            } else {
                // The answer arrives in onRequestPermissionsResult under 99107.
                ActivityCompat.requestPermissions(this, cameraPermissions, 99107);
            }
        } else {
            ViewUtils.showMessage(this, R.string.camera_is_not_available, 0, 2);
        }
    }

    /**
     * Pairs with onStart: the camera closed here is reopened there when permissions still hold.
     */
    @Override
    public void onStop() {
        super.onStop();
        ((CameraView) findViewById(R.id.cameraView)).close();
    }

    @Override
    public CameraBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without a parent and not attached; the binding's root is this view.
        View view = layoutInflater.inflate(R.layout.activity_camera, null, false);
        // missingId always holds the id being looked up, so if for example imgFlash is absent the
        // exception names imgFlash and the later views are not looked up.
        int missingId = R.id.adsBanner;
        FrameLayout adsBanner = (FrameLayout) view.findViewById(R.id.adsBanner);
        if (adsBanner != null) {
            missingId = R.id.cameraView;
            CameraView cameraView = (CameraView) view.findViewById(R.id.cameraView);
            if (cameraView != null) {
                missingId = R.id.cslCaptures;
                ConstraintLayout cslCaptures = (ConstraintLayout) view.findViewById(R.id.cslCaptures);
                if (cslCaptures != null) {
                    missingId = R.id.cslLens;
                    ConstraintLayout cslLens = (ConstraintLayout) view.findViewById(R.id.cslLens);
                    if (cslLens != null) {
                        missingId = R.id.imgCapture;
                        ImageView imgCapture = (ImageView) view.findViewById(R.id.imgCapture);
                        if (imgCapture != null) {
                            missingId = R.id.imgClose;
                            ImageView imgClose = (ImageView) view.findViewById(R.id.imgClose);
                            if (imgClose != null) {
                                missingId = R.id.imgFlash;
                                ImageView imgFlash = (ImageView) view.findViewById(R.id.imgFlash);
                                if (imgFlash != null) {
                                    missingId = R.id.imgFlipCamera;
                                    ImageView imgFlipCamera = (ImageView) view.findViewById(R.id.imgFlipCamera);
                                    if (imgFlipCamera != null) {
                                        missingId = R.id.imgPhotos;
                                        ImageView imgPhotos = (ImageView) view.findViewById(R.id.imgPhotos);
                                        if (imgPhotos != null) {
                                            // The inflated root is a RelativeLayout and is passed
                                            // to the binding twice, as its root and as a layout
                                            // field.
                                            RelativeLayout root = (RelativeLayout) view;
                                            missingId = R.id.rlControl;
                                            RelativeLayout rlControl = (RelativeLayout) view.findViewById(R.id.rlControl);
                                            if (rlControl != null) {
                                                CameraBinding inflate = new CameraBinding(root, adsBanner, cameraView, cslCaptures, cslLens,
                                                        imgCapture, imgClose, imgFlash, imgFlipCamera, imgPhotos, root, rlControl);
                                                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater)");
                                                return inflate;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns null when the binding is null; Flash.OFF shows the off icon and every other mode
     * shows the on icon.
     */
    public final ViewTarget<ImageView, Drawable> loadFlashIcon() {
        ViewTarget<ImageView, Drawable> target;
        CameraBinding cameraBinding = this.binding;
        if (cameraBinding == null) {
            target = null;
        } else {
            target = cameraBinding.cameraView.getFlash() == Flash.OFF ? Glide.with(this).load(Integer.valueOf(R.drawable.ic_baseline_flash_off)).into(cameraBinding.flashButton) : Glide.with(this).load(Integer.valueOf(R.drawable.ic_baseline_flash_on)).into(cameraBinding.flashButton);
        }
        return target;
    }

    /**
     * Asks for any image through ACTION_PICK; the result reaches GalleryResultListener.
     */
    public final void openGallery() {
        ActivityResultLauncher<Intent> launcher = this.registerGallery;
        if (launcher != null) {
            launcher.launch(new Intent(Intent.ACTION_PICK).setType("image/*"), null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("registerGallery");
            throw null;
        }
    }

    @Override
    public Class<CameraMembersInjector> getViewModelClass() {
        return CameraMembersInjector.class;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site so no throws clause is needed, while
        // the erased cast lets the original checked exception propagate as is.
        throw (T) thrown;
    }
}
