package app.model

/**
 * Equality includes likes and inQueue, so a changed count makes copies unequal.
 */
data class LibSong(
    val code: String,
    val title: String,
    val artist: String,
    val likes: Int,
    val inQueue: Boolean,
    val paid: Boolean,
)
