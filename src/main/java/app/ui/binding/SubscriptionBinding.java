/*
 * Inflates the subscription screen's layout and resolves its seventeen views into fields in one
 * fixed order, so the screen can reach each plan row, price text, button and link by name. Lookups
 * stop at the first missing view, and the exception names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.plantid.picturethis.plantin.plantsnap.natureid.R;

/**
 * Binding for activity_subscription, the subscription offer. The rl* rows are the clickable
 * plans; the *Option views carry the chosen or not-chosen background.
 */
public final class SubscriptionBinding implements ViewBinding {
    /**
     * The inflated layout root, the same view getRoot returns.
     */
    public final ConstraintLayout root;
    public final Button buyButton;
    public final ImageView closeButton;
    public final TextView freeTrialDescription;
    public final TextView freeTrialOption;
    public final TextView monthlyPrice;
    public final LinearLayout monthlyOption;
    public final TextView monthlyTitle;
    public final LinearLayout oneTimeOption;
    public final TextView oneTimePrice;
    public final TextView oneTimeSubtitle;
    public final TextView oneTimeTitle;
    /**
     * Only the monthly, one-time and yearly rows are held as rows; the yearly plan has no price or
     * title view of its own in this binding.
     */
    public final RelativeLayout rlMonthly;
    public final RelativeLayout rlOnetime;
    public final RelativeLayout rlYearly;
    public final Toolbar toolbar;
    public final TextView tvPrivacy;
    public final TextView tvTermOfUse;

    /**
     * Takes every view as given and checks none of them; inflate is the path that guarantees each
     * one is non-null.
     */
    public SubscriptionBinding(ConstraintLayout root, Button buyButton, ImageView closeButton, TextView freeTrialDescription, TextView freeTrialOption, TextView monthlyPrice, LinearLayout monthlyOption, TextView monthlyTitle, LinearLayout oneTimeOption, TextView oneTimePrice, TextView oneTimeSubtitle, TextView oneTimeTitle, RelativeLayout rlMonthly, RelativeLayout rlOnetime, RelativeLayout rlYearly, Toolbar toolbar, TextView tvPrivacy, TextView tvTermOfUse) {
        this.root = root;
        this.buyButton = buyButton;
        this.closeButton = closeButton;
        this.freeTrialDescription = freeTrialDescription;
        this.freeTrialOption = freeTrialOption;
        this.monthlyPrice = monthlyPrice;
        this.monthlyOption = monthlyOption;
        this.monthlyTitle = monthlyTitle;
        this.oneTimeOption = oneTimeOption;
        this.oneTimePrice = oneTimePrice;
        this.oneTimeSubtitle = oneTimeSubtitle;
        this.oneTimeTitle = oneTimeTitle;
        this.rlMonthly = rlMonthly;
        this.rlOnetime = rlOnetime;
        this.rlYearly = rlYearly;
        this.toolbar = toolbar;
        this.tvPrivacy = tvPrivacy;
        this.tvTermOfUse = tvTermOfUse;
    }

    public static SubscriptionBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's own layout_ attributes are not resolved against a parent
        // container, and this overload offers no way to attach the view.
        View root = inflater.inflate(R.layout.activity_subscription, null, false);
        // id tracks the lookup in progress, so the exception names the first view that was not
        // found.
        int id;
        // Breaking out of this block skips the return and reaches the throw, so the lookups stop
        // at the first missing view.
        missing:
        {
            // The order of these lookups decides which id is named when several are missing:
            // buyButton is checked first and tvTermOfUse last.
            id = R.id.buyButton;
            // Each cast assumes the layout declares that id with this view type; a different type
            // fails with ClassCastException rather than the exception below.
            Button buyButton = (Button) root.findViewById(id);
            if (buyButton == null) break missing;
            id = R.id.closeButton;
            ImageView closeButton = (ImageView) root.findViewById(id);
            if (closeButton == null) break missing;
            id = R.id.freeTrialDescription;
            TextView freeTrialDescription = (TextView) root.findViewById(id);
            if (freeTrialDescription == null) break missing;
            id = R.id.freeTrialOption;
            TextView freeTrialOption = (TextView) root.findViewById(id);
            if (freeTrialOption == null) break missing;
            id = R.id.monthlyPrice;
            TextView monthlyPrice = (TextView) root.findViewById(id);
            if (monthlyPrice == null) break missing;
            id = R.id.monthlyOption;
            LinearLayout monthlyOption = (LinearLayout) root.findViewById(id);
            if (monthlyOption == null) break missing;
            id = R.id.monthlyTitle;
            TextView monthlyTitle = (TextView) root.findViewById(id);
            if (monthlyTitle == null) break missing;
            id = R.id.oneTimeOption;
            LinearLayout oneTimeOption = (LinearLayout) root.findViewById(id);
            if (oneTimeOption == null) break missing;
            id = R.id.oneTimePrice;
            TextView oneTimePrice = (TextView) root.findViewById(id);
            if (oneTimePrice == null) break missing;
            id = R.id.oneTimeSubtitle;
            TextView oneTimeSubtitle = (TextView) root.findViewById(id);
            if (oneTimeSubtitle == null) break missing;
            id = R.id.oneTimeTitle;
            TextView oneTimeTitle = (TextView) root.findViewById(id);
            if (oneTimeTitle == null) break missing;
            // The three plan rows are looked up after the option and text views, so a missing row
            // is reported only when all of those exist.
            id = R.id.rlMonthly;
            RelativeLayout rlMonthly = (RelativeLayout) root.findViewById(id);
            if (rlMonthly == null) break missing;
            id = R.id.rlOnetime;
            RelativeLayout rlOnetime = (RelativeLayout) root.findViewById(id);
            if (rlOnetime == null) break missing;
            id = R.id.rlYearly;
            RelativeLayout rlYearly = (RelativeLayout) root.findViewById(id);
            if (rlYearly == null) break missing;
            id = R.id.toolbar;
            // The type is the AndroidX Toolbar, so the layout must use that class for this cast to
            // hold.
            Toolbar toolbar = (Toolbar) root.findViewById(id);
            if (toolbar == null) break missing;
            id = R.id.tvPrivacy;
            TextView tvPrivacy = (TextView) root.findViewById(id);
            if (tvPrivacy == null) break missing;
            id = R.id.tvTermOfUse;
            TextView tvTermOfUse = (TextView) root.findViewById(id);
            if (tvTermOfUse == null) break missing;
            // Reached only when all seventeen lookups found a view; the root cast assumes the
            // layout's top element is a ConstraintLayout.
            return new SubscriptionBinding((ConstraintLayout) root, buyButton, closeButton, freeTrialDescription, freeTrialOption, monthlyPrice, monthlyOption, monthlyTitle, oneTimeOption, oneTimePrice, oneTimeSubtitle, oneTimeTitle, rlMonthly, rlOnetime, rlYearly, toolbar, tvPrivacy, tvTermOfUse);
        }
        // Only a break gets here, and id still holds the id that failed; getResourceName turns it
        // into its package:type/entry name, for example one ending in id/toolbar when that view is
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        // Returns the same root every time; the binding holds no other state.
        return this.root;
    }
}
