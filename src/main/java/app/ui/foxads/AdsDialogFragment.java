/*
 * Builds and runs a modal promotion dialog for one FoxApp. onCreateDialog makes a title-less,
 * non-cancelable window with a transparent background; onCreateView inflates the promotion layout,
 * checks its views and stores them in binding; onViewCreated fills the title, description, rating,
 * logo, blurred backdrop and screenshot carousel and wires the buttons. The app travels in the
 * fragment arguments so onCreate can read it back whenever the fragment is created. binding and
 * foxApp are shared with ShowCloseButtonRunnable, CloseClickListener and StoreClickListener, which
 * read them from the fragment after onViewCreated has run.
 */
package app.ui.foxads;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.base.ViewUtils;
import app.sdk.ads.model.FoxApp;
import app.ui.binding2.DialogFoxAdsBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.plantid.picturethis.plantin.plantsnap.natureid.R;
import com.youth.banner.Banner;

import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shows a FoxApp promotion in a dialog that is left by back, the close button or the install
 * button. Each of these paths dismisses first and then calls onAdsClosed.
 */
public final class AdsDialogFragment extends DialogFragment {
    /**
     * Set in onCreateView and read by onViewCreated and the delayed close-button task; null until
     * the view exists.
     */
    public DialogFoxAdsBinding binding;
    /**
     * Set by the constructor and then replaced in onCreate by the copy read from the arguments, so
     * onViewCreated and the install listener see the argument copy.
     */
    public FoxApp foxApp;
    /**
     * Invoked after each dismiss path; it lives only in memory and is not written to the
     * arguments.
     */
    public final Function0<Unit> onAdsClosed;

    /**
     * The fragment manager re-creates the dialog with this constructor after a rotation or a
     * process restore. The app comes back from the arguments in onCreate; the close callback of
     * the screen that was shown before is gone, so closing then only dismisses.
     */
    public AdsDialogFragment() {
        this(null, () -> Unit.INSTANCE);
    }

    /**
     * Stores the app both in the field and in the arguments bundle; only the bundle survives the
     * fragment being re-created.
     */
    public AdsDialogFragment(FoxApp foxApp, Function0<Unit> onAdsClosed) {
        this.foxApp = foxApp;
        this.onAdsClosed = onAdsClosed;
        Bundle arguments = new Bundle();
        arguments.putParcelable("foxApp", foxApp);
        // Arguments are set here, while the fragment is not yet attached to any fragment manager.
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requireArguments throws when no arguments are set; both constructors set them, so it
        // succeeds here. With the no-argument constructor the stored app is null, so null comes
        // back.
        this.foxApp = requireArguments().getParcelable("foxApp");
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // An empty full-size RelativeLayout serves as the initial content; DialogFragment later
        // sets the view returned by onCreateView as the dialog's content, replacing it.
        RelativeLayout relativeLayout = new RelativeLayout(getActivity());
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        FragmentActivity requireActivity = requireActivity();
        // Back is handled by hand because the dialog is not cancelable, and Dialog's default back
        // handling only cancels a cancelable dialog; here back dismisses and then reports the
        // close.
        Dialog dialog = new Dialog(requireActivity) {
            @Override
            public void onBackPressed() {
                dismiss();
                AdsDialogFragment.this.onAdsClosed.invoke();
            }
        };
        // The feature must be requested before setContentView, or the
        // platform throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(relativeLayout);
        Window window = dialog.getWindow();
        // The transparent window background lets the layout's own shape and margins show instead
        // of the default dialog background.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Full screen width, with the height sized to the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(false);
        // Neither back nor outside taps cancel, so the only ways out are the overridden back
        // handler and the two buttons.
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // As in the bindings, missingId tracks the pending ID so the exception names the first
        // missing view.
        View inflate = layoutInflater.inflate(R.layout.dialog_fox_ads, viewGroup, false);
        int missingId = R.id.banner;
        Banner banner = (Banner) inflate.findViewById(R.id.banner);
        if (banner != null) {
            missingId = R.id.btn_close;
            ImageButton imageButton = (ImageButton) inflate.findViewById(R.id.btn_close);
            if (imageButton != null) {
                missingId = R.id.cardViewImage;
                CardView cardView = (CardView) inflate.findViewById(R.id.cardViewImage);
                if (cardView != null) {
                    missingId = R.id.cl_app;
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate.findViewById(R.id.cl_app);
                    if (constraintLayout != null) {
                        missingId = R.id.imgLogoApp;
                        ImageView imageView = (ImageView) inflate.findViewById(R.id.imgLogoApp);
                        if (imageView != null) {
                            missingId = R.id.iv_blur;
                            AppCompatImageView appCompatImageView = (AppCompatImageView) inflate.findViewById(R.id.iv_blur);
                            if (appCompatImageView != null) {
                                missingId = R.id.ratingBar;
                                AppCompatRatingBar appCompatRatingBar = (AppCompatRatingBar) inflate.findViewById(R.id.ratingBar);
                                if (appCompatRatingBar != null) {
                                    // The root of dialog_fox_ads is a LinearLayout; it serves both
                                    // as the binding's root and as its linearLayout2 argument.
                                    LinearLayout linearLayout = (LinearLayout) inflate;
                                    missingId = R.id.tv_ad;
                                    TextView adText = (TextView) inflate.findViewById(R.id.tv_ad);
                                    if (adText != null) {
                                        missingId = R.id.tv_description;
                                        TextView descriptionText = (TextView) inflate.findViewById(R.id.tv_description);
                                        if (descriptionText != null) {
                                            missingId = R.id.tv_install;
                                            TextView installText = (TextView) inflate.findViewById(R.id.tv_install);
                                            if (installText != null) {
                                                missingId = R.id.tv_title;
                                                TextView titleText = (TextView) inflate.findViewById(R.id.tv_title);
                                                if (titleText != null) {
                                                    // Reached only when all eleven lookups have found
                                                    // their views.
                                                    DialogFoxAdsBinding dialogFoxAdsBinding = new DialogFoxAdsBinding(linearLayout, banner, imageButton, cardView, constraintLayout, imageView, appCompatImageView, appCompatRatingBar, linearLayout, adText, descriptionText, installText, titleText);
                                                    this.binding = dialogFoxAdsBinding;
                                                    Dialog dialog = getDialog();
                                                    // getDialog returns the dialog from onCreateDialog
                                                    // by this point; this applies the non-cancelable
                                                    // setting to it once more.
                                                    dialog.setCancelable(false);
                                                    // Center the dialog window with a transparent background
                                                    Window window = dialog.getWindow();
                                                    if (window != null) {
                                                        window.setGravity(Gravity.CENTER);
                                                    }
                                                    WindowManager.LayoutParams attributes = window == null ? null : window.getAttributes();
                                                    if (window != null) {
                                                        window.setAttributes(attributes);
                                                    }
                                                    if (window != null) {
                                                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                    }
                                                    return dialogFoxAdsBinding.rootView;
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
        // Same failure path as ItemAdBinding.inflate: the message names the first view that was
        // not found.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Reads binding through this local, since onCreateView has already set it; the close
        // button is shown by a task posted on the main looper to run 3000 ms later.
        DialogFoxAdsBinding dialogFoxAdsBinding = this.binding;
        // The close button only appears after a short delay
        new Handler(Looper.getMainLooper()).postDelayed(new ShowCloseButtonRunnable(this), 3000L);
        dialogFoxAdsBinding.tvTitle.setText(foxApp.title);
        dialogFoxAdsBinding.tvDescription.setText(foxApp.description);
        Banner banner = dialogFoxAdsBinding.banner;
        // The carousel shows the screenshots when the list is present, and otherwise a list built
        // from the app image URL alone.
        List<String> list = foxApp.screenshots;
        if (list == null) {
            list = ViewUtils.listOf(foxApp.imageUrl);
        }
        // FoxBannerAdapter loads each URL into the slide at its position; start begins the
        // carousel's looping.
        banner.setAdapter(new FoxBannerAdapter(list));
        dialogFoxAdsBinding.banner.start();
        Glide.with(requireContext()).load(foxApp.imageUrl).into(dialogFoxAdsBinding.imgLogoApp);
        // The rating is narrowed to float, the type RatingBar takes.
        dialogFoxAdsBinding.ratingBar.setRating((float) foxApp.rating);
        RequestManager requestManager = Glide.with(requireActivity());
        // The backdrop uses the first screenshot, or the app image when there are no screenshots,
        // so it matches the carousel's first slide.
        RequestBuilder<Drawable> backdropRequest = requestManager.load(foxApp.screenshots == null ? foxApp.imageUrl : foxApp.screenshots.get(0));
        // BlurTransformation(22) sets the blur radius, and bitmapTransform makes Glide apply it to
        // the decoded bitmap before the backdrop is shown.
        BlurTransformation blurTransformation = new BlurTransformation(22);
        backdropRequest.apply(RequestOptions.bitmapTransform(blurTransformation)).into(dialogFoxAdsBinding.ivBlur);
        dialogFoxAdsBinding.btnClose.setOnClickListener(new CloseClickListener(this));
        // The install text acts as the button that opens the app's store listing.
        dialogFoxAdsBinding.tvInstall.setOnClickListener(new StoreClickListener(this));
    }
}
