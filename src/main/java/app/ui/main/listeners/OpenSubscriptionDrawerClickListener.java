/*
 * Handles a click on a drawer item: opens SubscriptionActivity with an explicit intent, then
 * closes the navigation drawer at the start edge.
 */
package app.ui.main.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import app.ui.binding.DrawerBinding;
import com.pridanix.app.ui.inapp.SubscriptionActivity;
import com.pridanix.app.ui.main.MainActivity;

public final class OpenSubscriptionDrawerClickListener implements View.OnClickListener {
   public final MainActivity activity;
   public final DrawerBinding contentBinding;

   public OpenSubscriptionDrawerClickListener(MainActivity activity, DrawerBinding contentBinding) {
      this.activity = activity;
      this.contentBinding = contentBinding;
   }

   @Override
   public final void onClick(View view) {
      Activity activity = this.activity;
      DrawerBinding binding = this.contentBinding;
      activity.startActivity(new Intent(activity, SubscriptionActivity.class));
      // Runs only if startActivity returned; if it throws, the drawer stays open.
      binding.navigationDrawer.closeDrawer(Gravity.START);
   }
}
