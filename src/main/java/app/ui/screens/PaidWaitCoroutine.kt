package app.ui.screens

import app.model.OwnerApi
import app.model.OwnerResult
import kotlinx.coroutines.flow.update

// Marks the UI busy while the action runs, then handles the response and optionally syncs.
suspend fun PaidWaitCoroutine(
    viewModel: LibraryViewModel,
    actionKey: String,
    onSuccess: Boolean,
    block: (OwnerApi) -> Any?,
) {
    viewModel.state.update { it.copy(busy = true) }
    val result = viewModel.runOnIo {
        block(viewModel.libraryApi) as OwnerResult
    }
    // Busy is cleared before the response is handled. A sync follows only if handleResponse
    // accepts it and onSuccess is set.
    viewModel.state.update { it.copy(busy = false) }
    if (viewModel.handleResponse(result, actionKey) && onSuccess) viewModel.syncPending()
}
