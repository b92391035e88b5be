package r;

/** Compile-only: foundation MutableInteractionSource (b = tryEmit) as DisposeAction's library branch (default case) names it. */
public interface k_2 {
    boolean b(Object interaction);
}
