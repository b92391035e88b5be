/*
 * Resumes a SuspendBlock by storing the resumed value and calling the block again with itself as
 * the continuation.
 */
package app.radio;

import app.blocks.SuspendBlock;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

// Продовження, що при відновленні знову викликає блок-власник.
public final class CallbackContinuation extends ContinuationImpl {
    public final SuspendBlock owner;
    public Object result;
    public int resultFlags;

    public CallbackContinuation(SuspendBlock owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit, so a value of 3 becomes 3 | 0x80000000
        // and turns negative.
        this.resultFlags |= Integer.MIN_VALUE;
        return owner.invoke(null, this);
    }
}
