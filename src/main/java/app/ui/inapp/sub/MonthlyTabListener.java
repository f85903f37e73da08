/*
 * Marks the monthly option as the chosen plan. It gives the monthly view the highlighted
 * background with a white title and price, and resets the free-trial and one-time views to the
 * border background with dark text. It also stores the monthly string resource in
 * activity.trialText for BuySkuClickListener to match.
 */
package app.ui.inapp.sub;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.plantid.picturethis.plantin.plantsnap.natureid.R;
import app.ui.binding.SubscriptionBinding;
import com.pridanix.app.ui.inapp.SubscriptionActivity;

public final class MonthlyTabListener implements View.OnClickListener {

    public final SubscriptionBinding binding;
    public final SubscriptionActivity activity;

    public MonthlyTabListener(SubscriptionBinding binding, SubscriptionActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // All three backgrounds and every text colour are set on each tap, so the result does not
        // depend on which tab was chosen before.
        binding.freeTrialOption.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_subs_border));
        binding.monthlyOption.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_onetime));
        binding.oneTimeOption.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_subs_border));

        binding.freeTrialOption.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
        binding.monthlyTitle.setTextColor(ContextCompat.getColor(activity, R.color.white));
        binding.monthlyPrice.setTextColor(ContextCompat.getColor(activity, R.color.white));

        binding.oneTimeTitle.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
        binding.oneTimeSubtitle.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
        binding.oneTimePrice.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));

        // SkusLoadedConsumer compares this same resource with c() to decide which item fills
        // monthlyPrice, so both places stay consistent.
        String string = activity.getString(R.string.subs_month);
        activity.trialText = string;
    }
}
