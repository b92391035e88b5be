package n;

/** Compile-only: animation-core transition child named only by DisposeAction's merged library branch (case 1). */
public final class F_2 {
}
