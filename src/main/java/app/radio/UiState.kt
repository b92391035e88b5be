package app.radio

import app.model.QueueSnapshot

/**
 * Everything the screen renders; written by the view model's refresh and resolve.
 *
 *  - [snapshot] — the last parsed queue.
 *  - [queueOk] — whether the last queue fetch succeeded.
 */
data class UiState(
    // base URL the queue is fetched from
    val baseUrl: String,
    val snapshot: QueueSnapshot? = null,
    // SystemClock.elapsedRealtime() at the last *successful* fetch
    val fetchedAtMs: Long = 0,
    val queueOk: Boolean = false,
    val queueError: String? = null,
    val videoUrl: String? = null,
    // the manual base URL as read by the last resolve
    val manualBase: String? = null,
    val resolving: Boolean = false,
    /**
     * Every candidate URL was tried and none of them answered. Cleared by the next resolve that
     * finds a reachable base URL.
     */
    val unreachable: Boolean = false,
)
