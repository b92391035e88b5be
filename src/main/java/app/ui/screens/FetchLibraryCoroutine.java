/*
 * Requests the public library listing from a base address through HttpUtil.fetch and hands the
 * fetched value back as the coroutine's result, turning any thrown error into null.
 */
package app.ui.screens;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.model.HttpUtil;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

public final class FetchLibraryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String baseUrl;
    public Object scope;

    public FetchLibraryCoroutine(String baseUrl, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.baseUrl = baseUrl;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        FetchLibraryCoroutine fetchLibraryCoroutine = new FetchLibraryCoroutine(this.baseUrl, continuation);
        // The new instance keeps the value given to create as its scope.
        fetchLibraryCoroutine.scope = value;
        return fetchLibraryCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object fetched;
        ResultKt.throwOnFailure(result);
        try {
            // The path is appended to baseUrl as it stands, so a base of x yields
            // x/api/library/public. The three numbers are passed through unchanged.
            fetched = HttpUtil.fetch(this.baseUrl + "/api/library/public", 10000, 4194304, 4);
        } catch (Throwable error) {
            fetched = ResultKt.createFailure(error);
        }
        // a failed fetch yields null
        if (fetched instanceof kotlin.Result.Failure) {
            return null;
        }
        return fetched;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        FetchLibraryCoroutine fetchLibraryCoroutine = (FetchLibraryCoroutine) create(scope, (kotlin.coroutines.Continuation) continuation);
        // Returns invokeSuspend's value, so a caller of invoke receives the fetched object or null
        // rather than Unit.
        return fetchLibraryCoroutine.invokeSuspend(Unit.INSTANCE);
    }
}
