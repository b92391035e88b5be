package app.ui.screens;

import app.model.HttpUtil;

public final class FetchLibraryCoroutine extends O3.i_2 implements V3.e_2 {
    /**
     * The path is appended directly, so a base ending in "/" gives "//api/library/public".
     */
    public final String baseUrl;
    public Object scope;

    public FetchLibraryCoroutine(String str, M3.d_2 continuation) {
        super(2, continuation);
        this.baseUrl = str;
    }

    @Override
    public final M3.d_2 d(M3.d_2 continuation, Object obj) {
        FetchLibraryCoroutine fetchLibraryCoroutine = new FetchLibraryCoroutine(this.baseUrl, continuation);
        fetchLibraryCoroutine.scope = obj;
        return fetchLibraryCoroutine;
    }

    @Override
    public final Object f(Object obj) {
        Object result;
        I3.a_2.e(obj);
        g4.u_2 launchScope = (g4.u_2) this.scope;
        String str = this.baseUrl;
        try {
            result = HttpUtil.fetch(str + "/api/library/public", 10000, 4194304, 4);
        } catch (Throwable th) {
            result = I3.a_2.b(th);
        }
        // a failed fetch yields null
        if (result instanceof I3.l_2) {
            return null;
        }
        return result;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g4.u_2 launchScope = (g4.u_2) obj;
        FetchLibraryCoroutine fetchLibraryCoroutine = (FetchLibraryCoroutine) d((M3.d_2) obj2, launchScope);
        return fetchLibraryCoroutine.f(I3.A_2.a);
    }
}
