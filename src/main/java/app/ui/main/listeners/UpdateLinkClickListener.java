/*
 * Handles the OK button of the suspend alert by opening the config's getNewApp() address with a
 * VIEW intent.
 */
package app.ui.main.listeners;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.pridanix.app.data.model.fox.AppConfig;
import com.pridanix.app.ui.main.MainActivity;

public final class UpdateLinkClickListener implements DialogInterface.OnClickListener {
   public final MainActivity activity;
   public final AppConfig appConfig;

   public UpdateLinkClickListener(MainActivity activity, AppConfig appConfig) {
      this.activity = activity;
      this.appConfig = appConfig;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      Activity activity = this.activity;
      AppConfig config = this.appConfig;
      // The string is parsed as given; if no app handles the resulting intent, startActivity
      // throws ActivityNotFoundException.
      activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(config.getNewApp())));
   }
}
