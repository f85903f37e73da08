/*
 * Collects the views of a camera screen into final fields, so callers use them directly instead of
 * looking them up. Nothing here inflates or searches a layout. Whoever builds it must pass the
 * views in constructor order, and getRoot returns the outer RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.otaliastudios.cameraview.CameraView;

public final class CameraBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RelativeLayout bottomBar;
    public final ImageView flashButton;
    public final CameraView cameraView;
    public final ImageView galleryButton;
    public final ConstraintLayout controlsLayout;
    public final ImageView captureButton;
    public final FrameLayout frameContainer;
    public final ImageView switchButton;
    public final ImageView closeButton;

    /**
     * Of the twelve arguments, innerLayout and relativeLayout are not kept. The five ImageViews
     * must arrive in the order capture, close, flash, switch, gallery. Because they share one
     * type, a swapped pair still compiles and lands in the wrong fields.
     */
    public CameraBinding(RelativeLayout root, FrameLayout frameContainer, CameraView cameraView, ConstraintLayout controlsLayout, ConstraintLayout innerLayout, ImageView captureButton, ImageView closeButton, ImageView flashButton, ImageView switchButton, ImageView galleryButton, RelativeLayout relativeLayout, RelativeLayout bottomBar) {
        this.root = root;
        this.frameContainer = frameContainer;
        this.cameraView = cameraView;
        this.controlsLayout = controlsLayout;
        this.captureButton = captureButton;
        this.closeButton = closeButton;
        this.flashButton = flashButton;
        this.switchButton = switchButton;
        this.galleryButton = galleryButton;
        this.bottomBar = bottomBar;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
