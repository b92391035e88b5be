package r;

/** Compile-only: foundation MutableInteractionSource (b = tryEmit), named only by DisposeAction's library branch (default case). */
public interface k_2 {
    boolean b(Object interaction);
}
