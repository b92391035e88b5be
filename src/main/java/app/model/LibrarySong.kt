/*
 * Holds one library song with its like count and its queue and paid flags.
 */
package app.model

data class LibrarySong(
    @JvmField
    val songCode: String,
    @JvmField
    val songTitle: String,
    val artist: String,
    val likes: Int,
    val inQueue: Boolean,
    val paid: Boolean,
)
