package u;

/** Compile-only: foundation LazySaveableStateHolder (previously composed keys), named only by DisposeAction's library branch (case 4). */
public final class L_2 {
    public final java.util.Set<Object> c = new java.util.HashSet<>();
}
