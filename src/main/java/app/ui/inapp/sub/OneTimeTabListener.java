/*
 * Marks the one-time option as the chosen plan. It gives that view the highlighted background with
 * a white title, subtitle and price, and resets the other two options to the border background
 * with dark text. It also stores the one-time string resource in activity.trialText for
 * BuySkuClickListener to match.
 */
package app.ui.inapp.sub;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.plantid.picturethis.plantin.plantsnap.natureid.R;
import app.ui.binding.SubscriptionBinding;
import com.pridanix.app.ui.inapp.SubscriptionActivity;

public final class OneTimeTabListener implements View.OnClickListener {

    public final SubscriptionBinding binding;
    public final SubscriptionActivity activity;

    public OneTimeTabListener(SubscriptionBinding binding, SubscriptionActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Every background and text colour is set on each tap, so earlier tab choices leave no
        // trace.
        binding.freeTrialOption.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_subs_border));
        binding.monthlyOption.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_subs_border));
        binding.oneTimeOption.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_onetime));

        binding.freeTrialOption.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
        binding.monthlyTitle.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
        binding.monthlyPrice.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));

        binding.oneTimeTitle.setTextColor(ContextCompat.getColor(activity, R.color.white));
        binding.oneTimeSubtitle.setTextColor(ContextCompat.getColor(activity, R.color.white));
        binding.oneTimePrice.setTextColor(ContextCompat.getColor(activity, R.color.white));

        // This text must equal the c() value of the one-time item, or BuySkuClickListener finds no
        // match and the buy click does nothing.
        String string = activity.getString(R.string.subs_onetime);
        activity.trialText = string;
    }
}
