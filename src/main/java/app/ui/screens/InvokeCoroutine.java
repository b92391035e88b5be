package app.ui.screens;

/**
 * Runs block inside the coroutine and returns its result. The sibling coroutines discard results
 * and return a fixed value.
 */
public final class InvokeCoroutine extends O3.i_2 implements V3.e_2 {
    public final V3.a_2 block;

    public InvokeCoroutine(V3.a_2 nullaryFunction, M3.d_2 continuation) {
        super(2, continuation);
        this.block = nullaryFunction;
    }

    @Override
    public final M3.d_2 d(M3.d_2 continuation, Object obj) {
        return new InvokeCoroutine(this.block, continuation);
    }

    @Override
    public final Object f(Object obj) {
        I3.a_2.e(obj);
        return this.block.invoke();
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g4.u_2 launchScope = (g4.u_2) obj;
        InvokeCoroutine invokeCoroutine = (InvokeCoroutine) d((M3.d_2) obj2, launchScope);
        return invokeCoroutine.f(I3.A_2.a);
    }
}
