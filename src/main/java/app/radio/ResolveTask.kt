package app.radio

class ResolveTask(private val viewModel: PlayerViewModel) {
    suspend fun run() {
        // Passes false to resolve and returns once it returns.
        viewModel.resolve(false)
    }
}
