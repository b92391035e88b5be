package o4;

/** Compile-only: kotlinx.coroutines.sync.MutexImpl, seen only in a library branch (MultiActionLambda else). */
public abstract class c_2 {
    public abstract void e(Object owner);
}
