/*
 * Single entry point that pairs the local store with the remote API holder. Its only operation
 * sends a tracking request to the fixed TRACKING_URL through the remote side.
 */
package app.data.repository;

import com.pridanix.app.data.model.fox.TrackingRequest;

import app.data.local.LocalDataResource;
import app.di.network.ApiServiceHolder;
import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class DataRepository {
    public final LocalDataResource localDataResource;
    public final ApiServiceHolder remoteDataSource;

    public DataRepository(ApiServiceHolder apiServiceHolder,
            LocalDataResource localDataResource) {
        // The failure messages name the parameters remoteDataSourceImpl and localDataResourceImpl,
        // not the names used in the constructor's signature.
        Intrinsics.checkNotNullParameter(apiServiceHolder, "remoteDataSourceImpl");
        Intrinsics.checkNotNullParameter(localDataResource, "localDataResourceImpl");
        this.remoteDataSource = apiServiceHolder;
        this.localDataResource = localDataResource;
    }

    /** Where ad and install events are reported. */
    public static final String TRACKING_URL = "https://ads-api.publisher.example/api/tracking";

    public final ApiServiceHolder getRemoteDataSource() {
        return remoteDataSource;
    }

    public final Observable<Object> trackingAds(TrackingRequest request) {
        // Passes TRACKING_URL and the request to the holder's apiService and returns that
        // Observable unchanged, with no local caching or mapping.
        return remoteDataSource.apiService.trackingAds(TRACKING_URL, request);
    }
}
