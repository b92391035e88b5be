/*
 * Calls PayApi.checkPayment inside a coroutine with the stored URL and the current value of a
 * shared selected-track state, and yields the result or null. create passes the same MutableState
 * to each fresh instance, so all of them read one shared value. invoke runs the body at once
 * without suspending.
 */
package chat;

import kotlin.ResultKt;
import kotlin.Result.Failure;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.model.PayApi;

public final class LoadPlaylistCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $selectedTrack$delegate;
    public final String $url;
    public Object L$0;

    public LoadPlaylistCoroutine(String str, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$url = str;
        this.$selectedTrack$delegate = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadPlaylistCoroutine loadPlaylistCoroutine = new LoadPlaylistCoroutine(this.$url, this.$selectedTrack$delegate, continuation);
        loadPlaylistCoroutine.L$0 = obj;
        return loadPlaylistCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((LoadPlaylistCoroutine) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.L$0;
        // The state is read when the body runs, not when the lambda is built, so a change made
        // before the start is seen. The value is cast to String, and a null value is passed on as
        // null.
        State selectedTrack = this.$selectedTrack$delegate;
        Object result;
        try {
            result = PayApi.checkPayment(this.$url, (String) selectedTrack.getValue());
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        return result instanceof Failure ? null : result;
    }
}
