/*
 * Adds a User-Agent header to each outgoing request, taken from remote config when it is loaded,
 * plus a device suffix.
 */
package app.di;

import android.os.Build;

import app.state.ConfigHolder;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class UserAgentInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        FirebaseRemoteConfig settings;
        // Creates the shared ConfigHolder on first use so the config lookup below has a holder to
        // read.
        if (ConfigHolder.instance == null) {
            ConfigHolder.instance = new ConfigHolder();
        }
        ConfigHolder configHolder = ConfigHolder.instance;
        Intrinsics.checkNotNull(configHolder);
        settings = configHolder.config;
        // Uses the fixed fallback string when no config is held. The suffix joins manufacturer and
        // device with no separator: manufacturer "Google", device "oriole" and SDK 33 give "
        // (Googleoriole/33)".
        String userAgent = (settings == null ? "PlantNet/3.8.1.5000066 CFNetwork/1312 Darwin/21.0.0" : settings.getString("UserAgent")) + " (" + Build.MANUFACTURER + Build.DEVICE + "/" + Build.VERSION.SDK_INT + ")";
        Request originalRequest = chain.request();
        Request requestWithUserAgent = originalRequest.newBuilder()
                .addHeader("User-Agent", userAgent)
                .build();

        return chain.proceed(requestWithUserAgent);
    }
}
