/*
 * Runs TechnoLoader.load inside a coroutine for the stored id and yields its result or null.
 * create makes a fresh instance with the same id and keeps the scope in L$0, and invoke chains
 * create with invokeSuspend.
 */
package chat;

import kotlin.ResultKt;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.model.TechnoLoader;

public final class LoadTechnoListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final String $id;

    public LoadTechnoListCoroutine(String id, Continuation continuation) {
        super(2, continuation);
        this.$id = id;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LoadTechnoListCoroutine loadTechnoListCoroutine = new LoadTechnoListCoroutine(this.$id, continuation);
        loadTechnoListCoroutine.L$0 = value;
        return loadTechnoListCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        CoroutineScope scope = (CoroutineScope) value;
        return ((LoadTechnoListCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure the coroutine was resumed with. On the first start the argument is
        // Unit.
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.L$0;
        Object loaded;
        try {
            loaded = TechnoLoader.load(this.$id);
        } catch (Throwable error) {
            loaded = ResultKt.createFailure(error);
        }
        // A thrown exception and a load that returns null both end as null, since the Failure
        // wrapper is never returned.
        return loaded instanceof Failure ? null : loaded;
    }
}
