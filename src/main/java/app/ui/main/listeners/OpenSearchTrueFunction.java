/*
 * Starts SearchActivity from the main activity and returns Unit. PrefSearchTrueFunction passes it
 * to the interstitial ad as its callback, after storing plant detection as on.
 */
package app.ui.main.listeners;

import android.content.Intent;

import com.pridanix.app.ui.main.MainActivity;
import com.pridanix.app.ui.search.SearchActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenSearchTrueFunction extends Lambda implements Function0 {
   public final MainActivity activity;

   public OpenSearchTrueFunction(MainActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      this.activity.startActivity(new Intent(this.activity, SearchActivity.class));
      return Unit.INSTANCE;
   }
}
