/*
 * Handles the suspend event from the main view model. When a non-null config arrives and the
 * activity is not finishing, it shows an alert whose OK button opens the config's new-app link
 * through UpdateLinkClickListener. The dialog is stored in activity.dialog, where
 * DismissDialogClickListener looks for it.
 */
package app.ui.main.listeners;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.plantid.picturethis.plantin.plantsnap.natureid.R;
import com.pridanix.app.data.model.fox.AppConfig;
import com.pridanix.app.ui.main.MainActivity;

public final class AppSuspendObserver implements Observer {
   public final MainActivity activity;

   public AppSuspendObserver(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object value) {
      MainActivity activity = this.activity;
      AppConfig config = (AppConfig) value;
      if (config != null && !activity.isFinishing()) {
         String title = activity.getString(R.string.app_suspend_title);
         String message = activity.getString(R.string.app_suspend_message);
         AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
         builder.setTitle(title);
         builder.setMessage(message);
         builder.setIcon(R.mipmap.ic_launcher);
         // A config that requires an update makes the alert non-cancelable, so back presses and
         // outside taps can't close it and the OK button is the only way out.
         boolean cancelable = !config.getRequireUpdate();
         builder.setCancelable(cancelable);
         String okText = activity.getString(R.string.ok);
         UpdateLinkClickListener okListener = new UpdateLinkClickListener(activity, config);
         builder.setPositiveButton(okText, okListener);
         AlertDialog dialog = builder.create();
         dialog.show();
         activity.dialog = dialog;
      }
   }
}
