package app.radio

/** Re-resolve the base URL, then refresh the queue once. */
internal suspend fun PlayerViewModel.resolveAndRefresh(){
    // With force, this waits for any resolve already running, so the refresh uses the newly
    // resolved base.
    resolve(true)
    refresh()
}
