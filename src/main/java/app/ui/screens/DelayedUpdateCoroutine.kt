/*
 * Suspends for 800 ms, then refreshes; cancelling the coroutine during the wait skips the refresh.
 */
package app.ui.screens

private suspend fun delayedUpdate(viewModel: LibraryViewModel) {
    kotlinx.coroutines.delay(800)
    viewModel.refresh()
}
