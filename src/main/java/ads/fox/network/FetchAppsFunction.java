/*
 * Runs as the body of a flow: on collection it makes one suspending request for the apps of
 * storeAppId through the holder's API service, then emits the result to the collector and ends.
 * label records where to resume: 0 before the request, 1 once the request resumes with its result,
 * and 2 once the emit resumes. L$0 carries the collector across the suspension.
 */
package ads.fox.network;

import app.network.holder.ApiHolder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * The block of the promo-app flow: asks the server for the apps of the group, relative to the
 * client's base URL, and emits the list once.
 */
@DebugMetadata(c = "tam.fxc.foxcode_ads.FoxAppAdsHelper$fetchFoxApp$apps$1", f = "FoxAppAdsHelper.kt", l = {}, m = "invokeSuspend")
public final class FetchAppsFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public int label;
    public final ApiHolder holder;
    public final String storeAppId;

    // The arity 2 matches the collector and continuation pair that invoke receives.
    public FetchAppsFunction(ApiHolder holder, String storeAppId, Continuation<? super FetchAppsFunction> completion) {
        super(2, (Continuation) completion);
        this.holder = holder;
        this.storeAppId = storeAppId;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Each call builds a fresh instance with label 0, so every collection starts the request
        // again and shares no resume state with another; the collector is kept in L$0 for
        // invokeSuspend.
        FetchAppsFunction fetchAppsFunction = new FetchAppsFunction(this.holder, this.storeAppId, (Continuation) completion);
        fetchAppsFunction.L$0 = obj;
        return (Continuation<Unit>) (Continuation) fetchAppsFunction;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unit only starts the state machine; the real input is the collector that create stored.
        return ((FetchAppsFunction) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Returning this marker tells the caller the coroutine has suspended and will be resumed
        // later with obj holding the awaited result.
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        FlowCollector collector;
        switch (this.label) {
            case 0:
                // Rethrows if the start was delivered as a failure.
                ResultKt.throwOnFailure(obj);
                collector = (FlowCollector) this.L$0;
                this.label = 1;
                // "apps" is relative to https://ads-api.publisher.example/api/v1/adsGroup/.
                obj = this.holder.apiService.getFoxApps("apps", this.storeAppId, this);
                if (obj == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Resumed after the request: obj is now the list, or a failure that the next line
                // rethrows.
                collector = (FlowCollector) this.L$0;
                ResultKt.throwOnFailure(obj);
                break;
            case 2:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                // Reached if invokeSuspend runs on an instance that create did not start, or again
                // after it has finished.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The list is handed on as it came; FetchFoxAppContinuation drops the installed apps.
        this.L$0 = null;
        // Set before emit, so a resume after the emit lands in case 2 and ends.
        this.label = 2;
        if (collector.emit(obj, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
