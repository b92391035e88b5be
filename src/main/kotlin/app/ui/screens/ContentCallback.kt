package app.ui.screens

import androidx.compose.runtime.MutableState
import app.radio.UiState
import chat.Screen

/**
 * Main's "🍩 ПРОДОВЖИТИ ПІСНЮ" button (kind 8): opens Pay for the song on air, coming from Main.
 * [target] is the Pay opener (code, source screen), [extra] the radio state; with nothing on air
 * Pay opens with an empty code.
 */
class ContentCallback(val target: (String?, Screen) -> Unit, val kind: Int, val extra: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val state = (extra as MutableState<UiState>).value
        target(state.snapshot?.now?.track?.code, Screen.Main)
    }
}
