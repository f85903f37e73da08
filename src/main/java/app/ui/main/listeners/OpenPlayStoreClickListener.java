/*
 * Handles a click on a drawer item: opens this app's Google Play web page with a VIEW intent, then
 * closes the drawer.
 */
package app.ui.main.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;

import app.ui.binding.DrawerBinding;
import com.pridanix.app.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OpenPlayStoreClickListener implements View.OnClickListener {
   public final MainActivity activity;
   public final DrawerBinding contentBinding;

   public OpenPlayStoreClickListener(MainActivity activity, DrawerBinding contentBinding) {
      this.activity = activity;
      this.contentBinding = contentBinding;
   }

   @Override
   public final void onClick(View view) {
      Activity activity = this.activity;
      DrawerBinding binding = this.contentBinding;
      // The link is the details prefix plus getPackageName(), so it follows the package the app
      // runs as. If no app handles the intent, startActivity throws ActivityNotFoundException and
      // the drawer stays open.
      activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(Intrinsics.stringPlus("http://play.google.com/store/apps/details?id=", activity.getPackageName()))));
      binding.navigationDrawer.closeDrawer(Gravity.START);
   }
}
