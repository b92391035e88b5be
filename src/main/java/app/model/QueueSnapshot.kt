package app.model

/**
 * now is null when missing or empty. The queue may be empty.
 */
data class QueueSnapshot(
    val updated: String?,
    val station: String?,
    val now: NowPlaying?,
    val queue: ArrayList<TrackRecord>,
) {
    val current: NowPlaying? get() = now
    val nowPlaying: NowPlaying? get() = now
    val items: ArrayList<TrackRecord> get() = queue
    @JvmField
    val tracks: ArrayList<TrackRecord> = queue
}
