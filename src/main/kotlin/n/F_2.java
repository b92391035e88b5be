package n;

/** Compile-only: animation-core transition child named only by DisposeAction's library branch (case 1). */
public final class F_2 {
}
