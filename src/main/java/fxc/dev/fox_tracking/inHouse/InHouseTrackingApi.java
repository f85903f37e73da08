package fxc.dev.fox_tracking.inHouse;

import fg.a_2;
import fg.o_2;

import kotlin.coroutines.Continuation;

import trackingmodel.TrackingEvent;

/**
 * Called as a Kotlin suspend function, and the continuation parameter receives the result.
 */
public interface InHouseTrackingApi {

    /**
     * Tracks a purchase event with the in-house tracking service
     * */
    @o_2("android-log")
    Object trackingPurchase(
            @a_2 TrackingEvent trackingEvent,
            Continuation continuation
    );
}
