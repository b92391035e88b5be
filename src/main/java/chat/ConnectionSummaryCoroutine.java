/*
 * Suspend lambda that builds a multi-line summary from a single source string. It makes three
 * status lines, each with its own label and a StatusTextAction over the same source, in modes 1, 2
 * and 3. The three lines and a "\n" separator go to J3.l_2.v0. create copies the captured source
 * into a fresh instance, and invoke calls create and then invokeSuspend, so every invocation runs
 * on its own coroutine object.
 */
package chat;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.ArraysKt;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class ConnectionSummaryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String source;

    public ConnectionSummaryCoroutine(final String source, final Continuation continuation) {
        super(2, continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // A failure carried in the resumed result is rethrown here, before any status line is
        // built.
        ResultKt.throwOnFailure(result);
        return J3.l_2.v0(ArraysKt.asList(new String[]{
                StatusLineKt.statusLine("Черга", new StatusTextAction(this.source, 1)),
                StatusLineKt.statusLine("Звук", new StatusTextAction(this.source, 2)),
                StatusLineKt.statusLine("Відео", new StatusTextAction(this.source, 3))}), "\n", null, null, null, 62);
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        return new ConnectionSummaryCoroutine(this.source, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        return ((ConnectionSummaryCoroutine) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
