package o4;

/** Compile-only: kotlinx.coroutines.sync mutex owner state, seen only in a library branch (MultiActionLambda else). */
public final class b_2 {
    public Object l;
}
