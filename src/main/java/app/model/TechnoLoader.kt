/*
 * Downloads a JSON playlist from a base address and turns it into a TechnoList. A parse or cast
 * error, or a null body, makes load return null. A single bad track entry is skipped instead of
 * failing the whole list.
 */
package app.model

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object TechnoLoader {

    val json = Json { ignoreUnknownKeys = true; isLenient = true }

    @JvmStatic
    fun load(base: String): TechnoList? {
        // Trailing slashes are trimmed, so "a/b/" and "a/b" both give "a/b/techno_tracks.json".
        val parent = base.trimEnd('/')
        // The millisecond timestamp makes each request URL differ from the last.
        val url = "$parent/techno_tracks.json?t=${System.currentTimeMillis()}"
        // If the body is null, text!! throws inside runCatching, so load returns null.
        val text = HttpUtil.fetch(url, 10000, maxBytes = 4194304).body
        return runCatching {
            // Drop a leading byte order mark before parsing
            val root = json.parseToJsonElement(text!!.trim().removePrefix("\uFEFF")) as JsonObject
            val playlist = root["playlist"] as? JsonObject
            // A missing tracks key, or one that is not an array, gives an empty track list rather
            // than a failure.
            val tracksArray: List<JsonElement> = root["tracks"] as? JsonArray ?: emptyList()
            val out = tracksArray.mapNotNullTo(ArrayList<TrackSummary>()) { el ->
                val o = el as? JsonObject ?: return@mapNotNullTo null
                val src = o.str("src")
                // Entries that are not objects, or whose src does not start with http, are
                // dropped.
                if (!src.startsWith("http")) return@mapNotNullTo null
                // A blank id falls back to the source URL, and a dur that is not a number, such as
                // "3:20", gives 0.0.
                TrackSummary(
                    id = o.str("id").ifEmpty { src },
                    title = o.str("title").ifEmpty { "Без назви" },
                    streamUrl = src,
                    artworkUrl = o.str("img").takeIf { it.isNotEmpty() },
                    durationSec = o.str("dur").toDoubleOrNull() ?: 0.0
                )
            }
            // Without a playlist object the list is still built: str on null gives an empty name,
            // the default author and a null url.
            TechnoList(
                name = playlist.str("name"),
                author = playlist.str("author").ifEmpty { "Neon Harbor Sound" },
                url = playlist.str("url").takeIf { it.isNotEmpty() },
                tracks = out
            )
        }.getOrNull()
    }

    /**
     * Gives the trimmed primitive content, or an empty string for a null receiver, a missing key
     * or a value that is not a primitive.
     */
    fun JsonObject?.str(key: String): String =
        ((this?.get(key) as? JsonPrimitive)?.content?.trim()).orEmpty()
}
