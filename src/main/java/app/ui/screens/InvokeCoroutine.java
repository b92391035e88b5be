package app.ui.screens;

/**
 * Runs block inside the coroutine and returns its result. The sibling coroutines discard results
 * and return a fixed value.
 */
public final class InvokeCoroutine extends O3.i_2 implements V3.e_2 {
    public final V3.a_2 block;

    public InvokeCoroutine(V3.a_2 nullaryFunction, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.block = nullaryFunction;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new InvokeCoroutine(this.block, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        I3.a_2.e(obj);
        return this.block.invoke();
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object launchScope = obj;
        InvokeCoroutine invokeCoroutine = (InvokeCoroutine) create(launchScope, (kotlin.coroutines.Continuation) obj2);
        return invokeCoroutine.invokeSuspend(I3.A_2.a);
    }
}
