package app.ui.inapp.sub;

import com.pridanix.app.event.RxBus;
import app.event.SkusEvent;
import com.pridanix.app.ui.inapp.SubscriptionActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Subscribes SkusLoadedConsumer to SkusEvent from RxBus when invoked.
 */
public final class SkusSubscriber extends Lambda implements Function0 {

    public final SubscriptionActivity activity;

    public SkusSubscriber(SubscriptionActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // Every call makes a new subscription. Calling it twice makes each event go to two
        // consumers and append its SKUs twice.
        j.a.d observable = RxBus.INSTANCE.listenBehavior(SkusEvent.class).j(j.a.n.a.a_4).a(j.a.i.a.a.a());
        SubscriptionActivity activity = this.activity;
        j.a.j.b disposable = observable.c(new SkusLoadedConsumer(activity));
        // The disposable is returned so the caller can end the subscription. This class does not
        // keep it.
        return disposable;
    }
}
