package J;

/** DisposableEffectResult with dispose() under the name a(). */
public interface G_2 extends androidx.compose.runtime.DisposableEffectResult {
    void a();

    @Override
    default void dispose() { a(); }
}
