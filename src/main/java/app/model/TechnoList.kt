/*
 * Playlist with its name, author, optional link and parsed tracks.
 */
package app.model

data class TechnoList(
    val name: String,
    val author: String,
    val url: String?,
    val tracks: ArrayList<TrackSummary>
)
