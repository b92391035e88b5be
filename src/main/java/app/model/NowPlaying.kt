package app.model

/** What is currently on air. */
data class NowPlaying(
    val track: TrackRecord,
    val hasVideo: Boolean,
    val posSec: Double,
    val durSec: Double,
    val cover: String?,
)
