/*
 * Holds the views of the fox-app promotion dialog so AdsDialogFragment can fill them without
 * looking each one up again; the fragment finds every view, builds this object in onCreateView and
 * reads its fields in onViewCreated.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;

public final class DialogFoxAdsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Banner banner;
    public final ImageButton btnClose;
    public final ImageView imgLogoApp;
    public final AppCompatImageView ivBlur;
    public final AppCompatRatingBar ratingBar;
    public final TextView tvDescription;
    public final TextView tvInstall;
    public final TextView tvTitle;

    /**
     * Arguments are mapped by position: in AdsDialogFragment's call the second, third and fourth
     * text views are the description, install and title views, and linearLayout is the inflated
     * root.
     */
    public DialogFoxAdsBinding(LinearLayout linearLayout, Banner banner, ImageButton imageButton, CardView cardView, ConstraintLayout constraintLayout, ImageView imageView, AppCompatImageView appCompatImageView, AppCompatRatingBar appCompatRatingBar, LinearLayout linearLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = linearLayout;
        this.banner = banner;
        this.btnClose = imageButton;
        this.imgLogoApp = imageView;
        this.ivBlur = appCompatImageView;
        this.ratingBar = appCompatRatingBar;
        this.tvDescription = textView2;
        this.tvInstall = textView3;
        this.tvTitle = textView4;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
