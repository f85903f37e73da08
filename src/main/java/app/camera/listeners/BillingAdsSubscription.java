/*
 * Deferred action that, when invoked, subscribes a BillingAdsListener for the given binding to the
 * event bus's purchase events and returns the resulting Disposable. Nothing subscribes until
 * invoke() runs. The caller holds the returned Disposable and must dispose it to stop further
 * updates to the binding.
 */
package app.camera.listeners;

import app.ui.binding.CameraBinding;
import app.event.EventBus;
import app.event.PurchaseEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BillingAdsSubscription extends Lambda implements Function0 {
    public final CameraBinding binding;

    public BillingAdsSubscription(CameraBinding cameraBinding) {
        super(0);
        this.binding = cameraBinding;
    }

    @Override
    public Object invoke() {
        // The subscription is made on the io scheduler, but events are delivered on the main
        // thread, where BillingAdsListener changes view visibility. Errors go to RxJava's default
        // missing-handler path.
        Disposable subscription = EventBus.INSTANCE.listenBehavior(PurchaseEvent.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BillingAdsListener(this.binding), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        Intrinsics.checkNotNullExpressionValue(subscription, "RxBus.listenBehavior(RxEvent.BillingEvent::class.java)\n                .subscribeOn(Schedulers.io())\n                .observeOn(AndroidSchedulers.mainThread())\n                .subscribe {\n                    if (Pref.isPremium) {\n                        adsBanner.gone()\n                    } else {\n                        adsBanner.visible()\n                    }\n                }");
        return subscription;
    }
}
