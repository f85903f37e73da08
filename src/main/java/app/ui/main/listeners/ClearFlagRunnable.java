/*
 * Resets the main activity's backPressedOnce flag, so the next back press counts as a first press
 * again.
 */
package app.ui.main.listeners;

import com.pridanix.app.ui.main.MainActivity;

public final class ClearFlagRunnable implements Runnable {
   public final MainActivity activity;

   public ClearFlagRunnable(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      MainActivity activity = this.activity;
      activity.backPressedOnce = false;
   }
}
