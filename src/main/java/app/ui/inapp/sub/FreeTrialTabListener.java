/*
 * Marks the free-trial option as the chosen plan. It repaints the three option views so that only
 * the free-trial one has the highlighted background and white text. It also stores the free-trial
 * string resource in activity.trialText, the value BuySkuClickListener matches against when the
 * buy button is pressed.
 */
package app.ui.inapp.sub;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.plantid.picturethis.plantin.plantsnap.natureid.R;
import app.ui.binding.SubscriptionBinding;
import com.pridanix.app.ui.inapp.SubscriptionActivity;

public final class FreeTrialTabListener implements View.OnClickListener {

    public final SubscriptionBinding binding;
    public final SubscriptionActivity activity;

    public FreeTrialTabListener(SubscriptionBinding binding, SubscriptionActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Each tap sets all three backgrounds and then the text colours, resetting the other two
        // options, so tapping tabs in any order leaves one option highlighted.
        binding.freeTrialOption.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_onetime));
        binding.monthlyOption.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_subs_border));
        binding.oneTimeOption.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_subs_border));

        binding.freeTrialOption.setTextColor(ContextCompat.getColor(activity, R.color.white));
        binding.monthlyTitle.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
        binding.monthlyPrice.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));

        binding.oneTimeTitle.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
        binding.oneTimeSubtitle.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
        binding.oneTimePrice.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));

        // Of the three tab listeners, only this one re-installs the toolbar back handler; the
        // other two leave it as it was set before.
        binding.toolbar.setNavigationOnClickListener(new BackNavigationListener(activity));

        // This text must equal the c() value of the free-trial item, or the buy click finds no
        // match and does nothing.
        String string = activity.getString(R.string.subs_free_trial);
        activity.trialText = string;
    }
}
