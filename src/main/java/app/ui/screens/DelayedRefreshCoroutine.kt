/*
 * Waits 800 ms without blocking a thread, then asks the view model to refresh.
 */
package app.ui.screens

private suspend fun delayedRefresh(viewModel: LibraryViewModel) {
    kotlinx.coroutines.delay(800)
    viewModel.refresh()
}
