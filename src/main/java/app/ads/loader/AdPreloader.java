/*
 * Holds a context and an ad unit id and starts an interstitial load as soon as it is constructed.
 * The load result goes to an InterstitialLoadListener built with this instance, so that listener
 * can reach the preloader's fields.
 */
package app.ads.loader;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import app.base.ViewUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class AdPreloader {

    @SuppressLint("StaticFieldLeak")
    public static AdPreloader instance;

    public String adUnitId;
    public Context context;
    public final CoroutineScope scope;

    public AdPreloader(Context context, String adUnitId, DefaultConstructorMarker marker) {
        this.context = context;
        this.adUnitId = adUnitId;
        // The scope runs on the IO dispatcher; the constructor itself does not launch anything in
        // it.
        this.scope = ViewUtils.createScope(Dispatchers.getIO());

        // Starts loading the ad as soon as the preloader is created
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this.context, this.adUnitId, new AdRequest.Builder().build(), new InterstitialLoadListener(this));
    }

}
