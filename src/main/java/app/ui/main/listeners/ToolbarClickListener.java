/*
 * Switches the main activity to its garden tab; unlike GardenDrawerClickListener, it closes no
 * drawer.
 */
package app.ui.main.listeners;

import android.view.View;

import com.pridanix.app.ui.main.MainActivity;

public final class ToolbarClickListener implements View.OnClickListener {
   public final MainActivity activity;

   public ToolbarClickListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      MainActivity activity = this.activity;
      activity.showGardenTab();
   }
}
