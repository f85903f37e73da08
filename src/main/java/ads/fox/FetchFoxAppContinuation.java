/*
 * Replaces the helper's shared apps list with each list of FoxApp entries it receives, keeping
 * only entries whose storeAppId is not an installed package. FoxAppAdsHelper.fetchFoxApp passes an
 * instance to FlowKt.onEach, so each list the fetch flow emits arrives through invoke. invoke
 * builds a fresh instance holding the list in L$0 and runs invokeSuspend on it directly.
 */
package ads.fox;

import android.content.Context;
import android.content.pm.PackageManager;

import app.sdk.ads.model.FoxApp;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "tam.fxc.foxcode_ads.FoxAppAdsHelper$fetchFoxApp$2", f = "FoxAppAdsHelper.kt", l = {}, m = "invokeSuspend")
public final class FetchFoxAppContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the received list between create or invoke and invokeSuspend, which reads it as a List
    // of FoxApp.
    public Object L$0;
    public final FoxAppAdsHelper this$0;

    public FetchFoxAppContinuation(FoxAppAdsHelper foxAppAdsHelper, Continuation<? super FetchFoxAppContinuation> completion) {
        super(2, (Continuation) completion);
        this.this$0 = foxAppAdsHelper;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        FetchFoxAppContinuation fetchFoxAppContinuation = new FetchFoxAppContinuation(this.this$0, (Continuation) completion);
        fetchFoxAppContinuation.L$0 = obj;
        return (Continuation<Unit>) (Continuation) fetchFoxAppContinuation;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        Continuation completion = (Continuation) obj2;
        // A new instance per call keeps the L$0 of one emission apart from the next; the value of
        // invokeSuspend is dropped and Unit is returned instead.
        FetchFoxAppContinuation fetchFoxAppContinuation = new FetchFoxAppContinuation(this.this$0, completion);
        fetchFoxAppContinuation.L$0 = list;
        Unit unit = Unit.INSTANCE;
        fetchFoxAppContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        List<FoxApp> list = (List) this.L$0;
        // Cleared before the size check, so an empty emitted list leaves apps empty rather than
        // keeping the apps from an earlier emission.
        this.this$0.apps.clear();
        if (list.size() != 0) {
            Iterable iterable = list;
            Context context = this.this$0.context;
            Collection arrayList = new ArrayList();
            // Keep only the apps that are not installed on this device.
            for (Object next : iterable) {
                String appId = ((FoxApp) next).storeAppId;
                Intrinsics.checkNotNullParameter(context, "<this>");
                Intrinsics.checkNotNullParameter(appId, "applicationId");
                boolean installed = true;
                try {
                    // Flags 0 ask for no extra package data, because only whether the lookup
                    // throws NameNotFoundException matters: an installed storeAppId leaves
                    // installed true and the entry is skipped.
                    context.getPackageManager().getPackageInfo(appId, 0);
                } catch (PackageManager.NameNotFoundException unused) {
                    installed = false;
                }
                if (!installed) {
                    arrayList.add(next);
                }
            }
            // apps stays empty until here, so the main thread never picks an installed app.
            this.this$0.apps.clear();
            this.this$0.apps.addAll((List) arrayList);
        }
        return Unit.INSTANCE;
    }
}
