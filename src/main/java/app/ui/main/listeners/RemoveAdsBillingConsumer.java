/*
 * Rx consumer that ignores each event's value and calls removeAds on the main activity;
 * BillingRemoveAdsSubscriber feeds it purchase events on the main thread.
 */
package app.ui.main.listeners;

import com.pridanix.app.ui.main.MainActivity;

import io.reactivex.functions.Consumer;

public final class RemoveAdsBillingConsumer implements Consumer {
   public final MainActivity activity;

   public RemoveAdsBillingConsumer(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Object event) {
      MainActivity activity = this.activity;
      activity.removeAds();
   }
}
