/*
 * The same MutableState plays two roles: it holds the query String in mode 0 and the
 * ConfirmDialogState slot otherwise. The search is launched on viewModelScope, so invoke returns
 * at once.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * mode 0 — пошук за введеним текстом (якщо він не порожній), інакше —
 * діалог підтвердження пропуску поточної пісні.
 */
internal class PendingActionRunner(private val viewModel: LibraryViewModel, private val pendingDialog: MutableState<Any?>, private val mode: Int) : () -> Unit {
    override fun invoke() {
        if (this.mode == 0) {
            val query = this.pendingDialog.value as String
            if (!query.isBlank()) {
                // Example: "  rain " searches "rain", while "   " does nothing.
                val trimmed = query.trim()
                this.viewModel.viewModelScope.launch { SearchSongsTask(this@PendingActionRunner.viewModel, trimmed).run() }
            }
        } else {
            // Nothing runs until onConfirm, ViewModelAction 6, is invoked.
            val dialog = ConfirmDialogState(
                text = "Пропустити поточну пісню?",
                onConfirm = ViewModelAction(this.viewModel, 6)
            )
            this.pendingDialog.value = dialog
        }
    }
}
