/*
 * Runs a stored no-argument function as a coroutine body and returns whatever that function
 * returns, so a plain callback can be launched where a two-argument suspend lambda is taken.
 */
package app.ui.screens;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.ResultKt;
import kotlin.Unit;

public final class InvokeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 block;

    public InvokeCoroutine(Function0 nullaryFunction, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.block = nullaryFunction;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new InvokeCoroutine(this.block, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Exceptions from block are not caught here and leave through invokeSuspend.
        return this.block.invoke();
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        InvokeCoroutine invokeCoroutine = (InvokeCoroutine) create(scope, (kotlin.coroutines.Continuation) continuation);
        // The block's result passes out of invoke unchanged.
        return invokeCoroutine.invokeSuspend(Unit.INSTANCE);
    }
}
