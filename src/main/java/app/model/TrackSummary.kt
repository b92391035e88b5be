package app.model

/**
 * Immutable value. Only artworkUrl may be absent; every other field is required.
 */
data class TrackSummary(
    val id: String,
    val title: String,
    val streamUrl: String,
    val artworkUrl: String?,
    val durationSec: Double,
)
