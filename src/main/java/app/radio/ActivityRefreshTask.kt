package app.radio

class ActivityRefreshTask(private val service: PlayerViewModel) {
    suspend fun run() {
        // Passes false to refreshLoop and returns once that loop returns.
        service.refreshLoop(false)
    }
}
