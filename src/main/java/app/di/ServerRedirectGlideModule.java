/*
 * Sets up Glide so that every image fetched by URL goes through OkHttp with
 * ServerRedirectInterceptor in its chain.
 */
package app.di;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;

import java.io.InputStream;

import okhttp3.OkHttpClient;

/**
 * Image loads go through an OkHttp client that follows the "app.server" setting too.
 */
public final class ServerRedirectGlideModule implements GlideModule {
    /**
     * Glide's default options stay as they are.
     */
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ServerRedirectInterceptor()).build();
        // replace drops Glide's default URL loader for this model and data pair, so no URL image
        // load bypasses the interceptor.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }
}
