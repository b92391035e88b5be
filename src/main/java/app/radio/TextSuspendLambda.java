/*
 * Fetches text for a fixed url. invoke builds a new instance that carries only the url and runs
 * its body right away, returning whatever TextFetcher.fetchText gives.
 */
package app.radio;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.text.TextFetcher;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Повертає текст, отриманий через TextFetcher.fetchText за адресою url.
public final class TextSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String url;


    @Override
	public final Object invoke(Object value, Object completion) {
		// The scope is cast but not kept; create drops it, so only the url reaches the new
		// instance.
		CoroutineScope scope = (CoroutineScope) value;
		return ((TextSuspendLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

    @Override
    public final Object invokeSuspend(java.lang.Object result) {
        ResultKt.throwOnFailure(result);
        // The fetch happens inside invokeSuspend, with no suspension point of its own here.
        return TextFetcher.fetchText(this.url);
    }

    @Override
    public final Continuation create(java.lang.Object value, Continuation continuation) {
        return new TextSuspendLambda(this.url, continuation);
    }

    public TextSuspendLambda(String url, Continuation continuation) {
        super(2, continuation);
        this.url = url;
    }
}
