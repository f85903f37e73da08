/*
 * Switches the main activity to its home tab; unlike HomeDrawerClickListener, it leaves any drawer
 * as it is.
 */
package app.ui.main.listeners;

import android.view.View;

import com.pridanix.app.ui.main.MainActivity;

public final class MainMenuClickListener implements View.OnClickListener {
   public final MainActivity activity;

   public MainMenuClickListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      MainActivity activity = this.activity;
      activity.showHomeTab();
   }
}
