package app.model

/**
 * Immutable value. Only img may be absent; every other field is required.
 */
data class TrackSummary(
    val id: String,
    val title: String,
    val src: String,
    val img: String?,
    val dur: Double,
) {
    val trackId: String get() = id
    val trackTitle: String get() = title
    val streamUrl: String get() = src
    val coverUrl: String? get() = img
    val artworkUrl: String? get() = img
    val durationSec: Double get() = dur
}
