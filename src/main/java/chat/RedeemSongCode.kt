/*
 * Validates the entered code, looks it up through SongLookup on the IO dispatcher and reports each
 * outcome through UiMessages on the inFlight and errorMessage states taken from status. result is
 * reset to null first, so a failed check leaves no earlier song behind.
 */
package chat

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.model.CheckResult
import app.model.PayApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import ui.UiMessages

/** Checks the entered song code on the radio and reports whether the song
 * can be extended. */
suspend fun redeemSongCode(
    endpoint: String, code: MutableState<String>,
    result: MutableState<CheckResult?>,
    status: Pair<MutableState<String>, MutableState<Color>>,
) {
    val (inFlight, errorMessage) = status
    result.value = null

    // An empty code clears the status line and stops without an error message.
    if (code.value.isEmpty()) {
        UiMessages.showStatus(inFlight, errorMessage, "")
        return
    }
    if (!code.value.matches(PayApi.codePattern)) {
        UiMessages.showMessage(
            inFlight,
            errorMessage,
            "Код має виглядати так: дві латинські літери й цифра, наприклад KC7.",
            MessageKind.ERROR,
        )
        return
    }
    // The 450 ms pause runs only for codes that passed the pattern check, before the status line
    // and the network call.
    delay(450)
    UiMessages.showStatus(inFlight, errorMessage, "Перевіряю пісню ${code.value}…")

    val lookup = withContext(Dispatchers.IO) {
        SongLookup.fetch(endpoint, code)
    }
    if (lookup == null) {
        UiMessages.showMessage(
            inFlight,
            errorMessage,
            "Не вдалося перевірити пісню. Спробуй ще раз за хвилину.",
            MessageKind.ERROR,
        )
        return
    }
    if (!lookup.found) {
        UiMessages.showMessage(
            inFlight,
            errorMessage,
            "Пісні з кодом ${code.value} на радіо не знайдено. Перевір код або обери пісню з черги.",
            MessageKind.ERROR,
        )
        return
    }

    val state = lookup.stateOrEmpty
    // An empty state counts as loaded, as do ready, revivable and cap; any other value blocks
    // extension.
    val loaded = state.isEmpty() || state == "ready" || state == "revivable" || state == "cap"
    if (!loaded) {
        UiMessages.showMessage(
            inFlight,
            errorMessage,
            "Пісню ${code.value} зараз не можна продовжити: її прибрано з ефіру або вона недоступна.",
            MessageKind.ERROR,
        )
        return
    }
    // This is the only error path that still stores the lookup in result.
    if (lookup.tracks.isEmpty()) {
        // Already at the 6-hour cap: nothing more can be added.
        result.value = lookup
        UiMessages.showMessage(
            inFlight,
            errorMessage,
            "Пісня ${code.value} вже має найбільше часу — 6 годин. Більше додати не можна.",
            MessageKind.ERROR,
        )
        return
    }
    result.value = lookup
    // With four or more tracks the note is empty, so showStatus clears the line; with fewer, it
    // names lookup.tier as the time still available.
    val capNote = if (lookup.tracks.size < 4) {
        "Можна додати ще до ${PayApi.formatDuration(lookup.tier)} (межа — 6 годин на пісню)."
    } else ""
    UiMessages.showStatus(inFlight, errorMessage, capNote)
}
