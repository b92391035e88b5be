package app.ui.screens

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Якщо список бібліотеки ще порожній — завантажує його з base. */
internal class LoadIfEmptyTask(private val uiState: OwnerUiState, private val viewModel: LibraryViewModel, private val base: String) {
    suspend fun run() {
        // An existing list is never refetched here.
        if (uiState.library.isNotEmpty()) return
        // This is launched, not awaited, so run returns before the library has loaded.
        viewModel.viewModelScope.launch { LoadLibraryTask(viewModel, base).run() }
    }
}
