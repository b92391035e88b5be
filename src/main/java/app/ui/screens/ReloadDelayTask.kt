/*
 * Waits 800 ms, then starts reloadLater without awaiting its work.
 */
package app.ui.screens

import kotlinx.coroutines.delay

/** Через 800 мс викликає reloadLater. */
internal class ReloadDelayTask(private val viewModel: LibraryViewModel) {
    suspend fun run() {
        delay(800)
        viewModel.reloadLater()
    }
}
