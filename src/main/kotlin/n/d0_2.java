package n;

/** Compile-only: animation-core internal named only by DisposeAction's library branch (case 2). */
public final class d0_2 {
    public final java.util.List<a0_2> g = new java.util.ArrayList<>();
}
