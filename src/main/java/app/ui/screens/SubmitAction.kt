/*
 * A click handler whose kind picks one of five actions on a view model and two shared states.
 * These actions are checking a field, renaming an author in the view model's coroutine scope, and
 * reporting the rename. The remaining two check a minute offset before opening a confirm dialog,
 * or add an entry with an optional price. The states hold different types per kind, so each branch
 * casts them as it expects.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class SubmitAction(
    private val viewModel: LibraryViewModel,
    private val textState: MutableState<Any?>,
    private val secondaryState: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Kind 0 only sets secondaryState to true. Blank or whitespace-only text sets an error
            // instead.
            0 -> if ((textState.value as String).isNotBlank()) secondaryState.value = true else viewModel.setErrorMessage("Впиши автора або код.")
            1 -> if ((textState.value as String).isNotBlank() && (secondaryState.value as String).isNotBlank()) {
                val from = (textState.value as String).trim()
                val to = (secondaryState.value as String).trim()
                viewModel.viewModelScope.launch { viewModel.renameAuthor(from, to) }
            }
            2 -> {
                viewModel.showResult("Автора перейменовано", true, StatesLambda(textState, secondaryState, 0))
                viewModel.resetState()
            }
            3 -> {
                val minutes = (textState.value as String).trim().removePrefix("+").toIntOrNull()
                if (minutes == null || minutes == 0 || minutes !in -360..360) {
                    viewModel.setErrorMessage("Хвилини: від −360 до 360, не 0.")
                } else {
                    secondaryState.value = ConfirmDialogState(
                        "Додати " + (if (minutes > 0) "+" else "") + minutes + " хв усім оплаченим замовленням?",
                        ViewModelLambda(viewModel, 4, minutes),
                    )
                }
            }
            else -> {
                val name = (textState.value as String).trim()
                // Price is optional: "abc", "0" or "-5" become null, while "120" stays 120. Only
                // the name decides success, and only the text field is cleared.
                val price = (secondaryState.value as String).trim().toIntOrNull()?.takeIf { it > 0 }
                if (name.isEmpty()) {
                    viewModel.setErrorMessage("Впиши код або посилання.")
                } else {
                    viewModel.showResult("Додано", true, MultiActionLambda(name, 2, price))
                    textState.value = ""
                }
            }
        }
    }
}
