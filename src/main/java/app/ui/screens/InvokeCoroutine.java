package app.ui.screens;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Runs block inside the coroutine and returns its result. The sibling coroutines discard results
 * and return a fixed value.
 */
public final class InvokeCoroutine extends O3.i_2 implements Function2<Object, Object, Object> {
    public final Function0 block;

    public InvokeCoroutine(Function0 nullaryFunction, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.block = nullaryFunction;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new InvokeCoroutine(this.block, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return this.block.invoke();
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object launchScope = obj;
        InvokeCoroutine invokeCoroutine = (InvokeCoroutine) create(launchScope, (kotlin.coroutines.Continuation) obj2);
        return invokeCoroutine.invokeSuspend(Unit.INSTANCE);
    }
}
