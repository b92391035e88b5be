/*
 * When invoked without arguments, runs one of five actions chosen by variant. Most of them write a
 * value into a Compose MutableState, and variant 2 calls the view model. The casts of subject and
 * target depend on the variant.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.model.ChatMessage
import app.model.LibrarySong
import app.model.ParsedLines
import kotlinx.coroutines.launch

/** Дії інтерфейсу, що змінюють стан екрана або звертаються до моделі. */
class StateUpdateAction(
    val subject: Any?,
    val variant: Int,
    val target: Any?,
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> (target as MutableState<String?>).value = subject as String
            1 -> {
                val state = target as MutableState<String?>
                val current = state.value
                // For example, if "A" is selected, choosing "A" sets null and choosing "B" sets
                // "B".
                val name = (subject as ParsedLines).name
                // Повторний вибір того самого списку знімає вибір.
                state.value = if (current != name) name else null
            }
            2 -> {
                val name = (target as ParsedLines).name
                val viewModel = subject as LibraryViewModel
                viewModel.showResult("Фрази «$name» скинуто до стандартних", false, WebActions(name, 1))
                // The reload runs in viewModelScope after the message is shown, so invoke returns
                // at once and the job is cancelled along with the view model.
                viewModel.viewModelScope.launch { parseLists(viewModel) }
            }
            3 ->
                (target as LibrarySong).songCode.let { code ->
                    (subject as (String) -> Unit).invoke(code)
                }
            else -> (target as MutableState<ChatMessage>).value = subject as ChatMessage
        }
    }
}
