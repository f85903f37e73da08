/*
 * Receives a fetched AppConfig and routes it to one of two events on MainViewModel. A suspended
 * config goes whole to configLiveData. Otherwise only the requireUpdate flag goes to
 * updateLiveData, and only when the version check passes. The suspend test comes first, so a
 * suspended config never raises the update prompt, whatever its version.
 */
package app.ui.main.listeners;

import app.viewmodel.SingleLiveEvent;
import com.pridanix.app.data.model.fox.AppConfig;

import io.reactivex.functions.Consumer;

public final class AppConfigObserver implements Consumer {
   public final MainViewModel viewModel;

   public AppConfigObserver(MainViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void accept(Object value) {
      MainViewModel viewModel = this.viewModel;
      AppConfig config = (AppConfig) value;
      Object result = config;
      SingleLiveEvent liveData;
      if (config.isSuspend()) {
         liveData = viewModel.configLiveData;
      } else {
         // only a configured version newer than "2.3" triggers the update prompt
         if (!(compareVersions(config.getVersion(), "2.3") > 0)) {
            return;
         }

         liveData = viewModel.updateLiveData;
         result = config.getRequireUpdate();
      }

      liveData.setValue(result);
   }

   /** Compares dotted versions part by part as whole numbers, so "2.10" is newer than "2.3". */
   private static int compareVersions(String version, String other) {
      // The dot is escaped because split takes a regex, where a bare dot would match every
      // character.
      String[] parts = version.split("\\.");
      String[] otherParts = other.split("\\.");
      // The shorter version is padded with zeros: "2.3.0" against "2.3" compares 2=2, 3=3, 0=0 and
      // returns 0, so there is no prompt. "3" against "2.3" returns 1 at the first part. A
      // non-numeric part makes Integer.parseInt throw NumberFormatException.
      for (int i = 0; i < Math.max(parts.length, otherParts.length); i++) {
         int part = i < parts.length ? Integer.parseInt(parts[i]) : 0;
         int otherPart = i < otherParts.length ? Integer.parseInt(otherParts[i]) : 0;
         if (part != otherPart) {
            return Integer.compare(part, otherPart);
         }
      }
      return 0;
   }
}
