package I3;

import kotlin.ResultKt;

/** kotlin.ResultKt (holder). */
public final class a_2 {
    public static void e(Object result) { ResultKt.throwOnFailure(result); }
    public static void throwOnFailure(Object result) { ResultKt.throwOnFailure(result); }
    public static Object b(Throwable exception) { return ResultKt.createFailure(exception); }
    public static Object createFailure(Throwable exception) { return ResultKt.createFailure(exception); }
}
