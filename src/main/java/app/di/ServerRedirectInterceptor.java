package app.di;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The setting that points the app at a server on this machine: when the system property
 * "app.server" holds a base address such as http://127.0.0.1:8080, every request keeps its path and
 * query but goes to that scheme, host and port. Unset, requests go where the code sends them.
 */
public final class ServerRedirectInterceptor implements Interceptor {
    public static final String PROPERTY = "app.server";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String server = System.getProperty(PROPERTY);
        HttpUrl base = server == null ? null : HttpUrl.parse(server);
        if (base == null) {
            return chain.proceed(request);
        }
        HttpUrl url = request.url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
