/*
 * Ignores what it receives and finishes with Unit: invoke reads only its third argument, as the
 * completion, and never calls invokeSuspend. FoxAppAdsHelper.fetchFoxApp passes an instance to f_2
 * together with the IO-dispatched flow, so nothing that reaches it changes the helper's state.
 */
package ads.fox;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "tam.fxc.foxcode_ads.FoxAppAdsHelper$fetchFoxApp$1", f = "FoxAppAdsHelper.kt", l = {}, m = "invokeSuspend")
public final class FetchFoxAppFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public FetchFoxAppFunction(Continuation<? super FetchFoxAppFunction> completion) {
        super(3, (Continuation) completion);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Continuation completion = (Continuation) obj3;
        new FetchFoxAppFunction(completion);
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
