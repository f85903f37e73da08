/*
 * Retrofit interface with one coroutine-style GET that fetches FoxApp entries. The caller passes
 * the URL per call, and storeAppId becomes a query parameter.
 */
package tam.fxc.foxcode_ads.network;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

import app.sdk.ads.model.FoxApp;

public interface ApiService {
    @GET
    Object getFoxApps(
            @Url String url,
            @Query("storeAppId") String storeAppId,
            Continuation<? super List<FoxApp>> continuation);
}
