/*
 * Starts SubscriptionActivity from the main activity with an explicit intent; unlike
 * OpenSubscriptionDrawerClickListener, it touches no drawer.
 */
package app.ui.main.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.pridanix.app.ui.inapp.SubscriptionActivity;
import com.pridanix.app.ui.main.MainActivity;

public final class OpenSubscriptionClickListener implements View.OnClickListener {
   public final MainActivity activity;

   public OpenSubscriptionClickListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      Activity activity = this.activity;
      activity.startActivity(new Intent(activity, SubscriptionActivity.class));
   }
}
