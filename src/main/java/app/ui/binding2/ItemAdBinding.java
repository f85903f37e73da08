/*
 * Inflates the small native-ad item layout, checks that each view it needs is present, and wraps
 * the root card and its NativeAdView for adapters. inflate is the entry point: it looks views up
 * one at a time in a fixed order and either returns a binding or throws naming the first missing
 * ID. A layout edit that drops one of these views therefore fails at inflate time rather than
 * later when the view is used.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.plantid.picturethis.plantin.plantsnap.natureid.R;

public final class ItemAdBinding implements ViewBinding {
    public final CardView rootView;
    /**
     * The Google Mobile Ads container that a native ad is shown in, found inside the card by its
     * ID.
     */
    public final NativeAdView nativeAdView;
    // The root card again, under the name the adapters use.
    public final CardView root;

    /**
     * The card fills both rootView and root, so either name returns the same view.
     */
    public ItemAdBinding(CardView cardView, ImageView imageView, Button button, TextView textView, TextView textView2, RatingBar ratingBar, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, LinearLayout linearLayout, NativeAdView nativeAdView, LinearLayout linearLayout2, TextView textView3) {
        this.rootView = cardView;
        this.nativeAdView = nativeAdView;
        this.root = cardView;
    }

    /**
     * Inflates without attaching, then adds to viewGroup only when attachToParent is true.
     * viewGroup may therefore be null only if attachToParent is false.
     */
    public static ItemAdBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup with attachToParent false lets the inflater take layout parameters
        // from the parent without adding the view, so the item is sized as it would be inside
        // viewGroup; any add is done by hand on the next lines.
        View inflate = layoutInflater.inflate(R.layout.item_ad_small, viewGroup, false);
        if (attachToParent) {
            // The view is added before the lookups run, so if a view turns out to be missing the
            // exception is thrown with the item already inside viewGroup.
            viewGroup.addView(inflate);
        }
        // missingId always holds the ID of the lookup in progress, so the exception names the first
        // view that is missing.
        int missingId = R.id.ad_app_icon;
        ImageView imageView = (ImageView) inflate.findViewById(R.id.ad_app_icon);
        if (imageView != null) {
            missingId = R.id.ad_call_to_action;
            Button button = (Button) inflate.findViewById(R.id.ad_call_to_action);
            if (button != null) {
                missingId = R.id.ad_headline;
                TextView textView = (TextView) inflate.findViewById(R.id.ad_headline);
                if (textView != null) {
                    missingId = R.id.ad_notification_view;
                    TextView textView2 = (TextView) inflate.findViewById(R.id.ad_notification_view);
                    if (textView2 != null) {
                        missingId = R.id.ad_stars;
                        RatingBar ratingBar = (RatingBar) inflate.findViewById(R.id.ad_stars);
                        if (ratingBar != null) {
                            missingId = R.id.background;
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate.findViewById(R.id.background);
                            if (constraintLayout != null) {
                                missingId = R.id.content;
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate.findViewById(R.id.content);
                                if (constraintLayout2 != null) {
                                    missingId = R.id.headline;
                                    LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.headline);
                                    if (linearLayout != null) {
                                        missingId = R.id.native_ad_view;
                                        NativeAdView nativeAdView = (NativeAdView) inflate.findViewById(R.id.native_ad_view);
                                        if (nativeAdView != null) {
                                            missingId = R.id.row_two;
                                            LinearLayout linearLayout2 = (LinearLayout) inflate.findViewById(R.id.row_two);
                                            if (linearLayout2 != null) {
                                                missingId = R.id.secondary;
                                                TextView textView3 = (TextView) inflate.findViewById(R.id.secondary);
                                                if (textView3 != null) {
                                                    // Reached only when all eleven lookups succeed; the
                                                    // cast requires the layout's root to be a CardView
                                                    // and throws ClassCastException otherwise.
                                                    return new ItemAdBinding((CardView) inflate, imageView, button, textView, textView2, ratingBar, constraintLayout, constraintLayout2, linearLayout, nativeAdView, linearLayout2, textView3);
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
        }
        // Any null lookup falls through to here with missingId still holding that view's ID;
        // getResourceName turns it into the full package:id/name form for the message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
