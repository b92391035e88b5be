/*
 * Runs PayApi.fetchPrices for the stored URL inside a coroutine and yields its result or null.
 * create copies the URL into a fresh instance that keeps the scope in L$0, and invoke chains
 * create with invokeSuspend without any suspension.
 */
package chat;

import kotlin.ResultKt;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.model.PayApi;

public final class FetchUrlCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final String $url;

    public FetchUrlCoroutine(String str, Continuation continuation) {
        super(2, continuation);
        this.$url = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FetchUrlCoroutine fetchUrlCoroutine = new FetchUrlCoroutine(this.$url, continuation);
        fetchUrlCoroutine.L$0 = obj;
        return fetchUrlCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((FetchUrlCoroutine) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows only if the coroutine was resumed with a failure. A normal start passes Unit.
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.L$0;
        String url = this.$url;
        Object result;
        try {
            result = PayApi.fetchPrices(url);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // Any exception from fetchPrices is turned into a Failure and then into null, so null
        // covers both a failed call and a call that itself returned null.
        return result instanceof Failure ? null : result;
    }
}
