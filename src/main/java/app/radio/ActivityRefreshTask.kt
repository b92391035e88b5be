package app.radio

class ActivityRefreshTask(private val service: PlayerViewModel) {
    suspend fun run() {
        // Passes false to fetch and returns once that resolve returns.
        service.fetch(false)
    }
}
