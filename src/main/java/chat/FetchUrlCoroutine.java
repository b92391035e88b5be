package chat;

import I3.Failure;
import I3.Unit;
import M3.Continuation;
import O3.SuspendLambda;
import V3.Function2;
import g4.CoroutineScope;
import app.model.PayApi;

/**
 * Runs PayApi.fetchPrices for $url. Any thrown error becomes null, so callers cannot tell a
 * failure from a null result.
 */
public final class FetchUrlCoroutine extends SuspendLambda implements Function2 {
    public Object L$0;
    public final String $url;

    public FetchUrlCoroutine(String str, Continuation continuation) {
        super(2, continuation);
        this.$url = str;
    }

    @Override
    public final Continuation d(Continuation continuation, Object obj) {
        FetchUrlCoroutine fetchUrlCoroutine = new FetchUrlCoroutine(this.$url, continuation);
        fetchUrlCoroutine.L$0 = obj;
        return fetchUrlCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Binds a fresh instance to the scope and runs it at once.
        return ((FetchUrlCoroutine) d((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        I3.a_2.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.L$0;
        String url = this.$url;
        Object result;
        try {
            result = PayApi.fetchPrices(url);
        } catch (Throwable th) {
            result = I3.a_2.createFailure(th);
        }
        return result instanceof Failure ? null : result;
    }
}
