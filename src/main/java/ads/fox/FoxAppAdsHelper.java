/*
 * Keeps a shared list of FoxApp entries and a flag saying whether ads may be shown, and fills the
 * list from a remote API. fetchFoxApp stores the flag and builds a Retrofit-backed ApiService when
 * ApiHolder has none yet. It then launches a flow on the IO dispatcher whose emitted lists
 * FetchFoxAppContinuation filters into apps, returning before any result arrives. pickRandomApp
 * reads apps later, so it needs at least one entry there, and
 * AdsViewKt.interleaveNativeAds$default reads adsEnabled through the static instance.
 */
package ads.fox;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.sdk.ads.model.FoxApp;
import app.di.ServerRedirectInterceptor;
import app.network.holder.AcceptJsonInterceptor;
import app.network.holder.ApiHolder;
import ads.fox.network.FetchAppsFunction;
import app.network.holder.RetrofitHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl;
import kotlinx.coroutines.flow.internal.FusibleFlow;

import okhttp3.OkHttpClient;
import okhttp3.internal.Util;

import retrofit2.converter.gson.GsonConverterFactory;

import retrofit2.Retrofit;

import tam.fxc.foxcode_ads.network.ApiService;

public final class FoxAppAdsHelper {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    @SuppressLint({"StaticFieldLeak"})
    public static FoxAppAdsHelper instance;
    /**
     * Changed only by FetchFoxAppContinuation, which replaces its contents on each emitted list;
     * final, so the list object itself is never swapped.
     */
    public final List<FoxApp> apps = new ArrayList<>();
    public Context context;
    /**
     * Starts true, so interleaving ads goes ahead before any fetch; fetchFoxApp overwrites it with
     * its argument.
     */
    public boolean adsEnabled = true;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public FoxAppAdsHelper(Context context, DefaultConstructorMarker marker) {
        this.context = context;
    }

    public final FoxApp pickRandomApp() {
        List<FoxApp> list = this.apps;
        Intrinsics.checkNotNullParameter(list, "$this$indices");
        // For an empty list the range is 0..-1, which RangesKt.random rejects with
        // IllegalArgumentException; that is rethrown as NoSuchElementException with the same
        // message. With 3 apps, the index is drawn from 0 to 2 inclusive.
        IntRange range = new IntRange(0, list.size() - 1);
        Random.Default random = Random.Default;
        Intrinsics.checkNotNullParameter(range, "$this$random");
        Intrinsics.checkNotNullParameter(random, "random");
        int index;
        try {
            index = RangesKt.random(range, random);
        } catch (IllegalArgumentException e) {
            throw new NoSuchElementException(e.getMessage());
        }
        return list.get(index);
    }

    public final void fetchFoxApp(boolean adsEnabled, String storeAppId) {
        Intrinsics.checkNotNullParameter(storeAppId, "storeAppId");
        this.adsEnabled = adsEnabled;
        if (ApiHolder.instance == null) {
            ApiHolder apiHolder = new ApiHolder();
            ApiHolder.instance = apiHolder;
            Intrinsics.checkNotNull(apiHolder);
            Retrofit retrofit;
            // Double-checked creation under two locks keeps a single Retrofit even if two callers
            // race, since both checks read RetrofitHolder.retrofit before building one.
            synchronized (RetrofitHolder.INSTANCE) {
                Intrinsics.checkNotNullParameter("https://ads-api.publisher.example/api/v1/adsGroup/", "url");
                if (RetrofitHolder.retrofit == null) {
                    synchronized (RetrofitHolder.class) {
                        if (RetrofitHolder.retrofit == null) {
                            OkHttpClient.Builder builder = new OkHttpClient.Builder();
                            builder.addInterceptor(new AcceptJsonInterceptor());
                            builder.addInterceptor(new ServerRedirectInterceptor());
                            // Read and write timeouts are both 10 minutes, while the connect
                            // timeout keeps the OkHttp builder's default.
                            TimeUnit timeUnit = TimeUnit.MINUTES;
                            Intrinsics.checkNotNullParameter(timeUnit, "unit");
                            builder.readTimeout(10L, timeUnit);
                            Intrinsics.checkNotNullParameter(timeUnit, "unit");
                            builder.writeTimeout(10L, timeUnit);
                            OkHttpClient client = builder.build();
                            GsonBuilder gsonBuilder = new GsonBuilder();
                            // Lenient Gson accepts JSON that strict parsing would reject, such as
                            // unquoted names.
                            gsonBuilder.setLenient();
                            Gson gson = gsonBuilder.create();
                            RetrofitHolder.retrofit = new Retrofit.Builder()
                                    .baseUrl("https://ads-api.publisher.example/api/v1/adsGroup/").client(client)
                                    .addConverterFactory(GsonConverterFactory.create(gson)).build();
                        }
                    }
                }
                retrofit = RetrofitHolder.retrofit;
                Intrinsics.checkNotNull(retrofit);
            }
            Object create = retrofit.create(ApiService.class);
            Intrinsics.checkNotNullExpressionValue(create, "ApiClient.getClient(\"https://ads-api.publisher.example/api/v1/adsGroup/\")\n            .create(ApiService::class.java)");
            apiHolder.apiService = (ApiService) create;
        }
        ApiHolder holder = ApiHolder.instance;
        Intrinsics.checkNotNull(holder);
        Intrinsics.checkNotNullParameter(storeAppId, "storeAppId");
        FetchAppsFunction fetchApps = new FetchAppsFunction(holder, storeAppId, null);
        Flow flow = FlowKt.flow(fetchApps);
        CoroutineContext flowContext = Dispatchers.getIO();
        // Dispatchers.IO carries no Job, so this check passes; as with flowOn, a flow context
        // holding a Job is rejected.
        if (flowContext.get(Job.Key) != null) {
            throw new IllegalArgumentException(Intrinsics.stringPlus("Flow context cannot contain job in it. Had ", flowContext).toString());
        }
        // Mirrors flowOn: a fusible flow merges the context into itself, and any other flow is
        // wrapped in a channel operator whose producer suspends when its buffer is full.
        if (!Intrinsics.areEqual(flowContext, EmptyCoroutineContext.INSTANCE)) {
            if (flow instanceof FusibleFlow) {
                flow = ((FusibleFlow) flow).fuse(flowContext, -3, BufferOverflow.SUSPEND);
            } else {
                flow = new ChannelFlowOperatorImpl<>(flow, flowContext, -3, BufferOverflow.SUSPEND);
            }
        }
        FetchFoxAppFunction onError = new FetchFoxAppFunction(null);
        n.a.w1.f_2 caughtFlow = new n.a.w1.f_2(flow, onError);
        FetchFoxAppContinuation onApps = new FetchFoxAppContinuation(this, null);
        Flow appsFlow = FlowKt.onEach(caughtFlow, onApps);
        // CoroutineScope gives the IO context a new Job of its own, so the collection is not tied
        // to the caller's lifecycle and fetchFoxApp returns at once; each emission then replaces
        // apps on an IO thread.
        FlowKt.launchIn(appsFlow, kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(flowContext));
    }
}
