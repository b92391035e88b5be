/*
 * Re-checks the current session through ServerOwner inside runOnIo and, if handleResponse accepts
 * the result, saves its json as me.
 */
package app.ui.screens

import kotlinx.coroutines.flow.update

private suspend fun applyResult(viewModel: LibraryViewModel, done: String, failureMessage: String) {
    val result = viewModel.runOnIo {
        ServerOwner.check(viewModel.libraryApi, viewModel.currentSession())
    }
    if (viewModel.handleResponse(result, null)) viewModel.state.update { it.copy(me = result.json) }
}
