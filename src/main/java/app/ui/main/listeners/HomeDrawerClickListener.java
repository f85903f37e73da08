/*
 * Handles a click on a drawer item: switches the main activity to its home tab, then closes the
 * navigation drawer.
 */
package app.ui.main.listeners;

import android.view.Gravity;
import android.view.View;

import app.ui.binding.DrawerBinding;
import com.pridanix.app.ui.main.MainActivity;

public final class HomeDrawerClickListener implements View.OnClickListener {
   public final MainActivity activity;
   public final DrawerBinding contentBinding;

   public HomeDrawerClickListener(MainActivity activity, DrawerBinding contentBinding) {
      this.activity = activity;
      this.contentBinding = contentBinding;
   }

   @Override
   public final void onClick(View view) {
      MainActivity activity = this.activity;
      DrawerBinding binding = this.contentBinding;
      activity.showHomeTab();
      // closeDrawer throws IllegalArgumentException if no drawer is attached at the start edge.
      binding.navigationDrawer.closeDrawer(Gravity.START);
   }
}
