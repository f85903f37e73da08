/*
 * Handles a click on a drawer item: switches the main activity to its garden tab, then closes the
 * navigation drawer.
 */
package app.ui.main.listeners;

import android.view.Gravity;
import android.view.View;

import app.ui.binding.DrawerBinding;
import com.pridanix.app.ui.main.MainActivity;

public final class GardenDrawerClickListener implements View.OnClickListener {
   public final MainActivity activity;
   public final DrawerBinding contentBinding;

   public GardenDrawerClickListener(MainActivity activity, DrawerBinding contentBinding) {
      this.activity = activity;
      this.contentBinding = contentBinding;
   }

   @Override
   public final void onClick(View view) {
      MainActivity activity = this.activity;
      DrawerBinding binding = this.contentBinding;
      activity.showGardenTab();
      // Gravity.START follows layout direction, so this is the left drawer in left-to-right
      // layouts and the right drawer in right-to-left ones.
      binding.navigationDrawer.closeDrawer(Gravity.START);
   }
}
