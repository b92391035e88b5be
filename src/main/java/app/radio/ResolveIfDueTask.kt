package app.radio

class ResolveIfDueTask(private val viewModel: PlayerViewModel) {
    suspend fun run() {
        // This task adds no timing of its own; resolveIfDue makes every decision.
        viewModel.resolveIfDue()
    }
}
