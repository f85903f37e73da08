/*
 * Deferred step that starts cropping a saved photo URI when invoked. PictureCallbackHandler hands
 * it to requestReview so the crop runs only when the review step calls it back.
 */
package app.camera.listeners;

import android.net.Uri;

import com.pridanix.app.ui.camera.CameraActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeferredUriAction extends Lambda implements Function0 {
    public final CameraActivity activity;
    public final Uri uri;

    public DeferredUriAction(CameraActivity cameraActivity, Uri uri) {
        super(0);
        this.activity = cameraActivity;
        this.uri = uri;
    }

    @Override
    public Object invoke() {
        this.activity.startCrop(this.uri);
        // Always returns Unit.
        return Unit.INSTANCE;
    }
}
