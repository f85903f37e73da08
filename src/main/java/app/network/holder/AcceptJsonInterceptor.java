/*
 * Rewrites each outgoing OkHttp request so its Accept header is exactly application/json. It then
 * passes the rewritten request down the chain and returns that response unchanged.
 */
package app.network.holder;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AcceptJsonInterceptor implements Interceptor {
    // Replaces any Accept header with application/json before proceeding.
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request jsonRequest = request.newBuilder()
                .header("Accept", "application/json")
                .build();
        return chain.proceed(jsonRequest);
    }
}
