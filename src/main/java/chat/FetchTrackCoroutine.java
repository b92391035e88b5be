/*
 * Runs PayApi.fetchStatus inside a coroutine for a stored id and the nonce of a stored
 * NonceRecord, and yields its result or null. create makes a fresh instance with the same captures
 * and stores the scope, and invoke runs it at once. There is no suspension point, so the call runs
 * synchronously on the thread that starts the coroutine.
 */
package chat;

import kotlin.ResultKt;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.model.NonceRecord;
import app.model.PayApi;

public final class FetchTrackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $id;
    public final NonceRecord $request;
    public Object L$0;

    public FetchTrackCoroutine(String str, NonceRecord nonceRecord, Continuation continuation) {
        super(2, continuation);
        this.$id = str;
        this.$request = nonceRecord;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FetchTrackCoroutine fetchTrackCoroutine = new FetchTrackCoroutine(this.$id, this.$request, continuation);
        fetchTrackCoroutine.L$0 = obj;
        return fetchTrackCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((FetchTrackCoroutine) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.L$0;
        Object result;
        try {
            // The nonce is read when the body runs and inside the try, so a null $request is
            // caught and yields null like any other failure.
            result = PayApi.fetchStatus(this.$id, this.$request.nonce);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        return result instanceof Failure ? null : result;
    }
}
