package app.radio

/** Re-resolve the base URL, then refresh the queue once. */
internal suspend fun PlayerViewModel.RefreshLoop(){
    // With force, this waits for any resolve already running, so the refresh uses the newly
    // resolved base.
    fetch(true)
    refresh()
}
