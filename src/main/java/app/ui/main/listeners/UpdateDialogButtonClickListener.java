/*
 * Handles the positive button of the new-version dialog by sending the user to the app's store
 * listing. It tries the market scheme first and, if that start throws, falls back to the Google
 * Play web page. The dialog is then dismissed only for an optional update, so a forced update
 * keeps it on screen.
 */
package app.ui.main.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.pridanix.app.ui.main.MainActivity;

public final class UpdateDialogButtonClickListener implements View.OnClickListener {
   public final MainActivity activity;
   public final boolean forceUpdate;
   public final AlertDialog dialog;

   public UpdateDialogButtonClickListener(MainActivity activity, boolean forceUpdate, AlertDialog dialog) {
      this.activity = activity;
      this.forceUpdate = forceUpdate;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      Context context = this.activity;
      boolean forceUpdate = this.forceUpdate;
      AppCompatDialog dialog = this.dialog;
      try {
         // Any exception from this start, not only a missing handler, switches to the web link.
         context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.plantid.picturethis.plantin.plantsnap.natureid")));
      } catch (Exception e) {
         // no store app to handle the market link, open the web page instead
         context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.plantid.picturethis.plantin.plantsnap.natureid")));
      }

      // Also skipped if the web fallback throws, since that exception leaves the method before
      // this line.
      if (!forceUpdate) {
         dialog.dismiss();
      }
   }
}
