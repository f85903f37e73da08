/*
 * Handles the update event. When a non-null flag arrives and the activity is not finishing, it
 * builds the new-version alert, stores it in activity.dialog and shows it. A true flag makes the
 * update forced: the alert can't be cancelled and gets no cancel button. The positive button's
 * real handler is attached later by UpdateDialogShowListener, which needs the dialog's created
 * button view.
 */
package app.ui.main.listeners;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.plantid.picturethis.plantin.plantsnap.natureid.R;
import com.pridanix.app.ui.main.MainActivity;

public final class NewVersionObserver implements Observer {
   public final MainActivity activity;

   public NewVersionObserver(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object value) {
      MainActivity activity = this.activity;
      Boolean requireUpdate = (Boolean) value;
      if (requireUpdate != null && !activity.isFinishing()) {
         // Unboxed only after the null check above, since unboxing a null Boolean throws
         // NullPointerException.
         boolean forceUpdate = requireUpdate;
         String title = activity.getString(R.string.new_version_title);
         String message = activity.getString(R.string.new_version_message);
         AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
         builder.setTitle(title);
         builder.setMessage(message);
         builder.setIcon(R.mipmap.ic_launcher);
         builder.setCancelable(!forceUpdate);
         String updateText = activity.getString(R.string.update);
         // the click handler is attached in the show listener so the dialog can stay open
         builder.setPositiveButton(updateText, null);
         if (!forceUpdate) {
            String cancelText = activity.getString(R.string.cancel);
            DismissDialogClickListener cancelListener = new DismissDialogClickListener(activity);
            builder.setNegativeButton(cancelText, cancelListener);
         }

         AlertDialog dialog = builder.create();
         // Stored before show, so the cancel button's DismissDialogClickListener finds this dialog
         // in activity.dialog.
         activity.dialog = dialog;
         // Set before show() so it is in place when the dialog appears; only then does getButton
         // return the positive button to rewire.
         dialog.setOnShowListener(new UpdateDialogShowListener(dialog, activity, forceUpdate));
         dialog.show();
      }
   }
}
