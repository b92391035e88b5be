package n;

/** Compile-only: animation-core internal named only by DisposeAction's library branch (case 2). */
public final class a0_2 {
}
