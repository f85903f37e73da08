/*
 * Opens the start-edge navigation drawer of the bound layout when the view is clicked.
 */
package app.ui.main.listeners;

import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.ui.binding.DrawerBinding;

public final class OpenDrawerClickListener implements View.OnClickListener {
   public final DrawerBinding contentBinding;

   public OpenDrawerClickListener(DrawerBinding contentBinding) {
      this.contentBinding = contentBinding;
   }

   @Override
   public final void onClick(View view) {
      DrawerBinding binding = this.contentBinding;
      // The true passed to openDrawer makes the drawer slide open with animation instead of
      // appearing at once.
      DrawerLayout drawer = binding.navigationDrawer;
      // Throws IllegalArgumentException when no drawer has that gravity
      drawer.openDrawer(Gravity.START, true);
   }
}
