package chat;

import kotlin.Result.Failure;
import I3.Unit;
import kotlin.coroutines.Continuation;
import O3.SuspendLambda;
import V3.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.model.TechnoLoader;

/**
 * Runs TechnoLoader.load for $id. Any thrown error is returned as null, so null means either a
 * failure or a null result.
 */
public final class FetchInfoCoroutine extends SuspendLambda implements Function2 {
    public Object L$0;
    public final String $id;

    public FetchInfoCoroutine(String str, Continuation continuation) {
        super(2, continuation);
        this.$id = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only $id is copied. The scope is stored in L$0 of the new instance.
        FetchInfoCoroutine fetchInfoCoroutine = new FetchInfoCoroutine(this.$id, continuation);
        fetchInfoCoroutine.L$0 = obj;
        return fetchInfoCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((FetchInfoCoroutine) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        I3.a_2.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.L$0;
        Object result;
        try {
            result = TechnoLoader.load(this.$id);
        } catch (Throwable th) {
            result = I3.a_2.createFailure(th);
        }
        return result instanceof Failure ? null : result;
    }
}
