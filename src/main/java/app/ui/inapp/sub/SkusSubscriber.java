/*
 * Starts listening for item details. When invoked, it subscribes to SkusEvent through
 * EventBus.listenBehavior, subscribing on the io scheduler and delivering on the Android main
 * thread so that SkusLoadedConsumer can update views, and it returns the Disposable.
 */
package app.ui.inapp.sub;

import app.event.EventBus;
import app.event.SkusEvent;
import com.pridanix.app.ui.inapp.SubscriptionActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public final class SkusSubscriber extends Lambda implements Function0 {

    public final SubscriptionActivity activity;

    public SkusSubscriber(SubscriptionActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        Observable observable = EventBus.INSTANCE.listenBehavior(SkusEvent.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        SubscriptionActivity activity = this.activity;
        // Returning the Disposable lets the caller stop delivery; until it is disposed, the
        // consumer keeps the activity referenced.
        Disposable disposable = observable.subscribe(new SkusLoadedConsumer(activity));
        return disposable;
    }
}
