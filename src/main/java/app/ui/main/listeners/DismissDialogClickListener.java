/*
 * Dismisses whatever dialog the main activity holds in its dialog field, which may differ from the
 * dialog whose button was clicked.
 */
package app.ui.main.listeners;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatDialog;

import com.pridanix.app.ui.main.MainActivity;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
   public final MainActivity activity;

   public DismissDialogClickListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      MainActivity activity = this.activity;
      AppCompatDialog dialog = activity.dialog;
      // activity.dialog stays null until an observer stores one; the check keeps a click from
      // throwing then.
      if (dialog != null) {
         dialog.dismiss();
      }
   }
}
