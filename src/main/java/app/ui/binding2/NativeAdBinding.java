/*
 * Wraps a native-ad layout rooted in a ConstraintLayout, exposing that root for ViewBinding and
 * the NativeAdView that holds the ad.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final NativeAdView nativeAdView;

    /**
     * Callers pass the layout's views in a fixed order; rootView comes from the first argument and
     * nativeAdView from the eleventh.
     */
    public NativeAdBinding(ConstraintLayout constraintLayout, TextView textView, ImageView imageView, TextView textView2, Button button, TextView textView3, MediaView mediaView, TextView textView4, RatingBar ratingBar, TextView textView5, NativeAdView nativeAdView, TextView textView6) {
        this.rootView = constraintLayout;
        this.nativeAdView = nativeAdView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
