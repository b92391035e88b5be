package h4;

/** Compile-only: kotlinx.coroutines.android.HandlerContext, seen only in a library branch (MultiActionLambda kind 11). */
public final class d_2 {
    public android.os.Handler m;
}
