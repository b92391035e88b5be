/*
 * Checks a UiState. invoke makes a fresh copy bound to the state and runs it at once, yielding
 * true while getResolving() is false.
 */
package app.radio;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

// Повертає true, коли стан уже не в режимі resolving.
public final class StatusSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;

    @Override
	public final Object invoke(Object value, Object completion) {
		UiState state = (UiState) value;
		return ((StatusSuspendLambda) create(state, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

    @Override
	public final Object invokeSuspend(java.lang.Object result) {
        // A failed resume result is rethrown here before the state is read.
        ResultKt.throwOnFailure(result);
        return !((UiState) value).getResolving();
    }

    @Override
    public final Continuation create(java.lang.Object value, Continuation continuation) {
        // A new instance on each call keeps value per call instead of overwriting this one's.
        StatusSuspendLambda lambda = new StatusSuspendLambda(2, continuation);
        lambda.value = value;
        return lambda;
    }

    public StatusSuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
