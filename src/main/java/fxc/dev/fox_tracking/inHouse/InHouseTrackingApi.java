package fxc.dev.fox_tracking.inHouse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

import trackingmodel.TrackingEvent;

/**
 * Called as a Kotlin suspend function, and the continuation parameter receives the result.
 */
public interface InHouseTrackingApi {

    /**
     * Tracks a purchase event with the in-house tracking service
     * */
    @POST("android-log")
    Object trackingPurchase(
            @Body TrackingEvent trackingEvent,
            Continuation continuation
    );
}
