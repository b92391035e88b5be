package app.ui.screens;

import app.model.HttpUtil;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

public final class FetchLibraryCoroutine extends O3.i_2 implements Function2<Object, Object, Object> {
    /**
     * The path is appended directly, so a base ending in "/" gives "//api/library/public".
     */
    public final String baseUrl;
    public Object scope;

    public FetchLibraryCoroutine(String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.baseUrl = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        FetchLibraryCoroutine fetchLibraryCoroutine = new FetchLibraryCoroutine(this.baseUrl, continuation);
        fetchLibraryCoroutine.scope = obj;
        return fetchLibraryCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        ResultKt.throwOnFailure(obj);
        Object launchScope = this.scope;
        String str = this.baseUrl;
        try {
            result = HttpUtil.fetch(str + "/api/library/public", 10000, 4194304, 4);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // a failed fetch yields null
        if (result instanceof kotlin.Result.Failure) {
            return null;
        }
        return result;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object launchScope = obj;
        FetchLibraryCoroutine fetchLibraryCoroutine = (FetchLibraryCoroutine) create(launchScope, (kotlin.coroutines.Continuation) obj2);
        return fetchLibraryCoroutine.invokeSuspend(Unit.INSTANCE);
    }
}
