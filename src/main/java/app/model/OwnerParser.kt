package app.model

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull

/** JSON → object shaping for the queue-owner admin endpoints (kept out of the screen code). */
object OwnerParser {
    /**
     * Lenient mode accepts unquoted keys and string values.
     */
    val lenientJson = Json { isLenient = true }

    /** Parse of a server response body (surrounding whitespace and a BOM are dropped); returns the root object or null. */
    fun parseObject(body: String?): JsonObject? = runCatching {
        // A null body (via !!) or a non-object root such as an array both yield null.
        lenientJson.parseToJsonElement(body!!.trim().removePrefix("\uFEFF")) as? JsonObject
    }.getOrNull()

    /** `songs` rows → display list. */
    fun parseSongs(root: JsonObject): ArrayList<LibrarySong> {
        // Rows that are not objects are skipped; missing or mistyped fields fall back to "", 0 or
        // false.
        val rows = (root["songs"] as? JsonArray)?.filterIsInstance<JsonObject>().orEmpty()
        return ArrayList<LibrarySong>(rows.size).apply {
            for (o in rows) {
                add(
                    LibrarySong(
                        songCode = (o["code"] as? JsonPrimitive)?.contentOrNull.orEmpty(),
                        songTitle = (o["title"] as? JsonPrimitive)?.contentOrNull.orEmpty(),
                        artist = (o["author"] as? JsonPrimitive)?.contentOrNull.orEmpty(),
                        likes = (o["likes"] as? JsonPrimitive)?.intOrNull ?: 0,
                        inQueue = (o["inQueue"] as? JsonPrimitive)?.booleanOrNull ?: false,
                        paid = (o["paid"] as? JsonPrimitive)?.booleanOrNull ?: false,
                    )
                )
            }
        }
    }
}
