/*
 * Once the new-version dialog is shown, puts an UpdateDialogButtonClickListener on its positive
 * button. The listener gets the forceUpdate flag and the dialog, so it can decide whether to
 * dismiss.
 */
package app.ui.main.listeners;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.pridanix.app.ui.main.MainActivity;

public final class UpdateDialogShowListener implements DialogInterface.OnShowListener {
   public final AlertDialog dialog;
   public final MainActivity activity;
   public final boolean forceUpdate;

   public UpdateDialogShowListener(AlertDialog dialog, MainActivity activity, boolean forceUpdate) {
      this.dialog = dialog;
      this.activity = activity;
      this.forceUpdate = forceUpdate;
   }

   @Override
   public final void onShow(DialogInterface dialogInterface) {
      // onShow runs after the dialog is created, so getButton below returns the real positive
      // button rather than null.
      AlertDialog dialog = this.dialog;
      MainActivity activity = this.activity;
      boolean forceUpdate = this.forceUpdate;
      // replaces the default handler so a forced update keeps the dialog open
      dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new UpdateDialogButtonClickListener(activity, forceUpdate, dialog));
   }
}
