package app.common

import androidx.compose.runtime.Composable
import app.radio.UiState
import chat.ItemCountColumn

/** Milliseconds since a past moment; a clock that reads earlier than the moment counts as 0. */
fun elapsedMillis(delta: Long): Long = delta.coerceAtLeast(0L)

/**
 * The Queue screen ("ВСЯ ЧЕРГА"): the whole queue of the last snapshot; the top-bar button goes
 * back ([onBack]) and "+ЧАС" on a song opens Pay for its code ([onExtend]).
 */
@Composable
fun QueueScreen(state: UiState, onBack: () -> Unit, onExtend: (String) -> Unit) {
    // ItemCountColumn hands the per-song action on untyped (MultiActionLambda kind 7), which calls
    // it with the song code.
    @Suppress("UNCHECKED_CAST")
    ItemCountColumn(state.snapshot, onExtend as (Int) -> Unit, onBack).invoke()
}
