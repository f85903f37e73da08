/*
 * Shows or hides the camera screen's ad container on each purchase event. The event's contents are
 * never read. The premium flag in Pref decides, so every event re-checks the current state.
 */
package app.camera.listeners;

import android.widget.FrameLayout;

import app.base.ViewUtils;
import app.ui.binding.CameraBinding;
import app.event.PurchaseEvent;
import com.pridanix.app.utils.Pref;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class BillingAdsListener implements Consumer<PurchaseEvent> {
    public final CameraBinding binding;

    public BillingAdsListener(CameraBinding cameraBinding) {
        this.binding = cameraBinding;
    }

    @Override
    public final void accept(PurchaseEvent purchaseEvent) {
        CameraBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$this_run");
        // When premium, ViewUtils.gone hides the container. Otherwise it is made visible again, so
        // a lapsed premium state brings the container back on the next event.
        if (Pref.INSTANCE.isPremium2()) {
            FrameLayout banner = binding.frameContainer;
            Intrinsics.checkNotNullExpressionValue(banner, "adsBanner");
            ViewUtils.gone(banner);
        } else {
            FrameLayout banner = binding.frameContainer;
            Intrinsics.checkNotNullExpressionValue(banner, "adsBanner");
            ViewUtils.visible(banner);
        }
    }
}
