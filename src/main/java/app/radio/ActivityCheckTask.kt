package app.radio

class ActivityCheckTask(private val service: PlayerViewModel) {
    suspend fun run() {
        // This task adds no timing of its own; refreshIfDue makes every decision.
        service.refreshIfDue()
    }
}
