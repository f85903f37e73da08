/*
 * Deferred step that starts cropping the picked gallery image when invoked. GalleryResultListener
 * hands it to requestReview so the crop waits for the review step.
 */
package app.camera.listeners;

import android.net.Uri;

import com.pridanix.app.ui.camera.CameraActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeferredUriTask extends Lambda implements Function0 {
    public final CameraActivity activity;
    public final Uri uri;

    public DeferredUriTask(CameraActivity cameraActivity, Uri uri) {
        super(0);
        this.activity = cameraActivity;
        this.uri = uri;
    }

    @Override
    public Object invoke() {
        CameraActivity cameraActivity = this.activity;
        Uri uri = this.uri;
        // Fails fast with an exception if the stored URI is null, before startCrop is reached.
        // Otherwise invoke always returns Unit.
        Intrinsics.checkNotNullExpressionValue(uri, "uri");
        cameraActivity.startCrop(uri);
        return Unit.INSTANCE;
    }
}
