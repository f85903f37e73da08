/*
 * Static holder for a shared Retrofit; null until something assigns it.
 */
package app.network.holder;

import retrofit2.Retrofit;

public final class RetrofitHolder {
    public static Retrofit retrofit;
    public static final RetrofitHolder INSTANCE = new RetrofitHolder();
}
