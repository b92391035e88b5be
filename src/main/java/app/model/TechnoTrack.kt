package app.model

/**
 * Immutable value. Only img may be absent; every other field is required.
 */
data class TechnoTrack(
    val id: String,
    val title: String,
    val src: String,
    val img: String?,
    val dur: Double,
)
