/*
 * Gives the subscription screen a no-argument function that, when invoked, subscribes to purchase
 * events and hands each one to an ActivityCloseConsumer for that activity. invoke returns the
 * Disposable, which the caller must keep and dispose to stop listening.
 */
package app.ui.inapp.sub;

import com.pridanix.app.ui.inapp.SubscriptionActivity;

import app.event.EventBus;
import app.event.PurchaseEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BillingFinishCallback extends Lambda implements Function0 {
   public final SubscriptionActivity activity;

   public BillingFinishCallback(SubscriptionActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      // The event source is subscribed on the io scheduler but observed on the Android main
      // thread, so the consumer runs where the activity can be used.
      Observable observable = EventBus.INSTANCE.listenBehavior(PurchaseEvent.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
      SubscriptionActivity activity = this.activity;
      Disposable disposable = observable.subscribe(new ActivityCloseConsumer(activity));
      return disposable;
   }
}
