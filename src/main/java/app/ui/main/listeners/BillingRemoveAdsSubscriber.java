/*
 * Gives the main activity a no-argument function that subscribes to purchase events. Each
 * delivered event goes to RemoveAdsBillingConsumer, which calls removeAds. invoke returns the
 * Disposable, and disposing it ends the subscription.
 */
package app.ui.main.listeners;

import app.event.EventBus;
import app.event.PurchaseEvent;
import com.pridanix.app.ui.main.MainActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BillingRemoveAdsSubscriber extends Lambda implements Function0 {
   public final MainActivity activity;

   public BillingRemoveAdsSubscriber(MainActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      // Subscribed on the io scheduler and observed on the main thread, so removeAds runs on the
      // UI thread.
      Observable observable = EventBus.INSTANCE.listenBehavior(PurchaseEvent.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
      MainActivity activity = this.activity;
      Disposable disposable = observable.subscribe(new RemoveAdsBillingConsumer(activity));
      return disposable;
   }
}
