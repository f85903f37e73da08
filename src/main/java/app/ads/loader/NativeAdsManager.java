package app.ads.loader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.zzbls;
import com.google.android.gms.internal.ads.zzbvh;
import com.google.android.gms.internal.ads.zzbyr;
import com.google.android.gms.internal.ads.zzcgp;

import f.q.s;

import g.d.b.d.a.d0.a.d3;
import g.d.b.d.a.d0.a.e3;
import g.d.b.d.a.d0.a.e4;
import g.d.b.d.a.d0.a.m0;
import g.d.b.d.a.d0.a.m2;
import g.d.b.d.a.d0.a.n2;
import g.d.b.d.a.d0.a.t;
import g.d.b.d.a.d0.a.v;
import g.d.b.d.a.d0.a.w3;
import g.d.b.d.a.o_2;
import app.base.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import n.a.w1.j_2;
import n.a.w1.k_2;
import n.a.w1.m_2;
import n.a.w1.n_2;

/**
 * Builds one AdLoader at construction and requests at once. loadAds2 reissues requests with the
 * same loader.
 */
public final class NativeAdsManager {

    @SuppressLint("StaticFieldLeak")
    public static NativeAdsManager instance;

    public int loadCount;
    public final CoroutineScope scope;
    public final List<NativeAd> ads;
    public final j_2<List<NativeAd>> adsFlow;
    public final s<List<NativeAd>> adsLiveData;
    public final m_2<List<NativeAd>> adsState;
    public AdLoader adLoader;
    public int retryDelay;

    public NativeAdsManager(Context context, String adsNativeId, DefaultConstructorMarker marker) {
        this.adsFlow = new n_2(EmptyList.INSTANCE);
        this.adsState = new k_2(adsFlow, null);
        this.retryDelay = 1000;
        this.adsLiveData = new s<>();
        this.scope = ViewUtils.createScope(Dispatchers.c);
        // Capacity matches the 5 ads requested per load.
        this.ads = new ArrayList<>(5);

        // Set up the ad loader: native ad listener, ad listener and default native ad options
        o_2.j(context, "context cannot be null");
        t clientApi = v.f.b;
        zzbvh adapterCreator = new zzbvh();
        Objects.requireNonNull(clientApi);
        m0 loaderBuilder = (m0) new g.d.b.d.a.d0.a.n_2(clientApi, context, adsNativeId, adapterCreator).d(context, false);
        NativeAdLoadedListener nativeAdLoadedListener = new NativeAdLoadedListener(this);
        // Each registration is tried on its own. A RemoteException is logged and construction
        // continues without that listener or option.
        try {
            loaderBuilder.zzk(new zzbyr(nativeAdLoadedListener));
        } catch (RemoteException e) {
            zzcgp.zzk("Failed to add google native ad listener", e);
        }
        NativeAdListener adListener = new NativeAdListener(this);
        try {
            loaderBuilder.zzl(new w3(adListener));
        } catch (RemoteException e) {
            zzcgp.zzk("Failed to set AdListener.", e);
        }
        try {
            loaderBuilder.zzo(new zzbls(4, false, -1, false, 1, null, false, 0));
        } catch (RemoteException e) {
            zzcgp.zzk("Failed to specify native ad options", e);
        }
        e4 requestMapper = e4.a;
        AdLoader loader;
        // If building fails, a loader from an empty fallback builder is used instead, so adLoader
        // is always assigned and loadAds2 can still run.
        try {
            loader = new AdLoader(context, loaderBuilder.zze(), requestMapper);
        } catch (RemoteException e) {
            zzcgp.zzh("Failed to build AdLoader.", e);
            e3 fallbackBuilder = new e3();
            loader = new AdLoader(context, new d3(fallbackBuilder), requestMapper);
        }

        adLoader = loader;
        loadAds2();
    }

    public final void loadAds2() {
        // Incremented before the request, so the logged count includes attempts that throw.
        loadCount++;
        AdLoader loader = adLoader;
        // Registers a test device and requests up to 5 native ads
        m2 requestBuilder = new m2();
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        n2 request = new n2(requestBuilder);
        try {
            // Asks for up to 5 ads in one call. A failure is only logged, with no retry here.
            loader.c.zzh(loader.a.a(loader.b, request), 5);
        } catch (RemoteException e) {
            zzcgp.zzh("Failed to load ads.", e);
        }
        Log.d("NativeAdsManager", "Call loadAds loadCount=" + loadCount);
    }
}
