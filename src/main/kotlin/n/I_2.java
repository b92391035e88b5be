package n;

/** Compile-only: animation-core transition internal named only by DisposeAction's library branch (case 1). */
public final class I_2 {
    public final Children a = new Children();

    public static final class Children {
        public void m(F_2 child) { throw new UnsupportedOperationException("library internal (compile-only)"); }
    }
}
