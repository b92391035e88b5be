package app.base;

import kotlin.ResultKt;

/** kotlin.ResultKt (holder). */
public final class ResultUtils {
    public static void throwOnFailure(Object result) { ResultKt.throwOnFailure(result); }
}
