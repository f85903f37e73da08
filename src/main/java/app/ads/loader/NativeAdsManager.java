/*
 * Keeps native ads coming from a single AdLoader. Its NativeAdLoadedListener and NativeAdListener
 * are both built with this manager, so they can reach the ads list, adsFlow and adsLiveData.
 * adsFlow starts as an empty list and is exposed to readers only through adsState, and the
 * constructor issues the first request.
 */
package app.ads.loader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

import app.base.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Builds one AdLoader at construction and requests at once. loadAds reissues requests with the
 * same loader.
 */
public final class NativeAdsManager {

    @SuppressLint("StaticFieldLeak")
    public static NativeAdsManager instance;

    public int loadCount;
    public final CoroutineScope scope;
    /**
     * The initial capacity of 5 matches the number of ads asked for per loadAds call; the list can
     * still grow past it.
     */
    public final List<NativeAd> ads;
    public final MutableStateFlow<List<NativeAd>> adsFlow;
    public final MutableLiveData<List<NativeAd>> adsLiveData;
    /**
     * A read-only view of adsFlow: observers see each list published to the flow but cannot
     * publish one.
     */
    public final StateFlow<List<NativeAd>> adsState;
    public AdLoader adLoader;
    /**
     * Initialised to 1000 in the constructor.
     */
    public int retryDelay;

    public NativeAdsManager(Context context, String adsNativeId, DefaultConstructorMarker marker) {
        this.adsFlow = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.adsState = FlowKt.asStateFlow(adsFlow);
        this.retryDelay = 1000;
        this.adsLiveData = new MutableLiveData<>();
        this.scope = ViewUtils.createScope(Dispatchers.getIO());
        this.ads = new ArrayList<>(5);

        // Set up the ad loader: native ad listener and ad listener
        AdLoader loader = new AdLoader.Builder(context, adsNativeId).forNativeAd(new NativeAdLoadedListener(this)).withAdListener(new NativeAdListener(this)).build();

        adLoader = loader;
        // adLoader has to be assigned before this call, because loadAds reads the field; calling
        // it earlier would use a null loader.
        loadAds();
    }

    public final void loadAds() {
        // This counts calls, not successful loads; the constructor's call makes it 1.
        loadCount++;
        AdLoader loader = adLoader;
        // Asks for up to 5 ads in one call.
        loader.loadAds(new AdRequest.Builder().build(), 5);
        Log.d("NativeAdsManager", "Call loadAds loadCount=" + loadCount);
    }
}
