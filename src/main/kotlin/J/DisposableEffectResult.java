package J;

/** androidx.compose.runtime.DisposableEffectResult, implemented by the app. */
public interface DisposableEffectResult extends androidx.compose.runtime.DisposableEffectResult {
}
