/*
 * Mutable holder pairing a shared static instance with an ApiService.
 */
package app.network.holder;

import tam.fxc.foxcode_ads.network.ApiService;

public final class ApiHolder {
    public static ApiHolder instance;
    public ApiService apiService;
}
