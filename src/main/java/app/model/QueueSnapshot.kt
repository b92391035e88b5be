/*
 * Parsed queue.json: optional header strings, current track, and queue entries in order.
 */
package app.model

data class QueueSnapshot(
    val updated: String?,
    val station: String?,
    val now: NowPlaying?,
    @JvmField
    val queue: ArrayList<TrackRecord>,
)
