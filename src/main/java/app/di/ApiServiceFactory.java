/*
 * Builds the network client for ApiService on each get() call, with no caching, so every call
 * yields a fresh Gson, OkHttpClient, Retrofit and service proxy. Requests pass through logging,
 * user-agent and redirect interceptors in that order before reaching the base URL.
 */
package app.di;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pridanix.app.data.network.ApiService;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiServiceFactory implements Provider<ApiService> {

    public final NetworkModule networkModule;

    public ApiServiceFactory(NetworkModule networkModule) {
        this.networkModule = networkModule;
    }

    @Override
    public ApiService get() {
        // Dereferences the module so a null module fails with NullPointerException before anything
        // is built.
        networkModule.getClass();
        // Maps camelCase Java fields to snake_case JSON names, and lenient mode accepts loosely
        // formed JSON.
        Gson gson = new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .setLenient()
                .create();

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // At level NONE the logging interceptor passes requests through without logging anything.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        // Interceptors run in the order added, and each of the three timeouts is 30 seconds; only
        // HTTP/1.1 is offered.
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .addInterceptor(new UserAgentInterceptor())
                .addInterceptor(new ServerRedirectInterceptor())
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .protocols(Collections.singletonList(Protocol.HTTP_1_1));

        OkHttpClient okHttpClient = okHttpClientBuilder.build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.plantnet.org/v1/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();

        return retrofit.create(ApiService.class);
    }
}
