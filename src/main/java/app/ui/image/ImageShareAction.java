/*
 * Share step that ImageShareListener hands to the interstitial. When invoked, it shares the image
 * string through the fragment's activity and returns Unit.
 */
package app.ui.image;

import androidx.fragment.app.FragmentActivity;

import app.base.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImageShareAction extends Lambda implements Function0 {
    public final ImageFragment fragment;
    public final String imageKey;

    public ImageShareAction(ImageFragment fragment, String imageKey) {
        super(0);
        this.fragment = fragment;
        this.imageKey = imageKey;
    }

    @Override
    public Object invoke() {
        // The fragment may have lost its activity by the time this runs, so a null activity skips
        // the share.
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            String imageKey = this.imageKey;
            ViewUtils.shareImage(activity, imageKey);
        }
        return Unit.INSTANCE;
    }
}
