package chat;

import I3.Failure;
import I3.Unit;
import M3.Continuation;
import O3.SuspendLambda;
import V3.Function2;
import g4.CoroutineScope;
import app.model.NonceRecord;
import app.model.PayApi;

/**
 * Runs PayApi.fetchStatus for $id with the nonce from $request. Any thrown error becomes null.
 */
public final class FetchTrackCoroutine extends SuspendLambda implements Function2 {
    public final String $id;
    public final NonceRecord $request;
    public Object L$0;

    public FetchTrackCoroutine(String str, NonceRecord nonceRecord, Continuation continuation) {
        super(2, continuation);
        this.$id = str;
        this.$request = nonceRecord;
    }

    @Override
    public final Continuation d(Continuation continuation, Object obj) {
        FetchTrackCoroutine fetchTrackCoroutine = new FetchTrackCoroutine(this.$id, this.$request, continuation);
        fetchTrackCoroutine.L$0 = obj;
        return fetchTrackCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((FetchTrackCoroutine) d((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        I3.a_2.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.L$0;
        Object result;
        try {
            // The nonce is read when the body runs. A null $request throws inside the try block
            // and also yields null.
            result = PayApi.fetchStatus(this.$id, this.$request.nonce);
        } catch (Throwable th) {
            result = I3.a_2.createFailure(th);
        }
        return result instanceof Failure ? null : result;
    }
}
