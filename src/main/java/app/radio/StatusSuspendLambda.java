package app.radio;

import app.base.ResultUtils;
import app.base.Unit;

import kotlin.coroutines.Continuation;

import app.continuations.SuspendLambda;

import kotlin.jvm.functions.Function2;

// Повертає true, коли стан уже не в режимі resolving.
public final class StatusSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;

    @Override
	public final Object invoke(Object obj, Object obj2) {
		UiState e = (UiState) obj;
		// Each call builds a fresh instance through create, so value is never shared between
		// calls.
		return ((StatusSuspendLambda) create(e, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

    @Override
	public final Object invokeSuspend(java.lang.Object obj) {
        // A failure result is rethrown before the state is read.
        ResultUtils.throwOnFailure(obj);
        // value must be the UiState set in create. The result is a boxed Boolean.
        return !((UiState) value).getResolving();
    }

    @Override
    public final Continuation create(java.lang.Object obj, Continuation continuation) {
        StatusSuspendLambda b = new StatusSuspendLambda(2, continuation);
        b.value = obj;
        return b;
    }

    public StatusSuspendLambda(int i, Continuation continuation) {
        super(i, continuation);
    }
}
