/*
 * Turns queue.json text into a QueueSnapshot. It trims the text, strips a leading byte-order mark,
 * parses it, and reads the root object into header strings, the current track and the queue list.
 * The now object and each queue entry pass through parseItem, which drops entries that have no
 * code, author or title. The private readers accept loose values: strings are trimmed and blanks
 * count as absent, booleans accept words or numbers, and numbers accept a decimal comma. Invalid
 * JSON or a non-object root raises FormatException; any other malformed part becomes null or
 * false, or is skipped.
 */
package app.model

import errors.FormatException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

// Разбор queue.json:
//   { "updated", "station",
//     "now": { "code", "author", "title", "paid", "suno", "web", "note", "n",
//              "posSec", "durSec", "hasVideo", "cover" },
//     "queue": [ { "code", "author", "title", "paid", "suno", "web", "note", "n" } ] }
// Неизвестные поля игнорируются; отсутствующие поля дают false/null, а не ошибку.

object QueueParser {

    @JvmStatic
    fun parseQueue(text: String): QueueSnapshot {
        val json = try {
            jsonParser.parseToJsonElement(text.trim().removePrefix("\uFEFF"))
        } catch (e: Exception) {
            // The parser's exception is kept as the cause, so the original parse error position
            // stays available.
            throw FormatException("queue.json is not valid JSON", e)
        }
        val root = json as? JsonObject ?: throw FormatException("queue.json root is not an object", null)
        return QueueSnapshot(
            updated = root.readString("updated"),
            station = root.readString("station"),
            now = (root["now"] as? JsonObject)?.let { n ->
                parseItem(n)?.let {
                    // now stays null when the field is missing, is not an object, or holds an item
                    // that parseItem rejects.
                    NowPlaying(
                        track = it,
                        hasVideo = n.readBool("hasVideo"),
                        posSec = (n.readDouble("posSec") ?: 0.0).coerceAtLeast(0.0).let { p ->
                            val d = (n.readDouble("durSec") ?: 0.0).coerceAtLeast(0.0)
                            // Example: posSec 250 with durSec 200 gives 200; with durSec 0 the 250
                            // is kept. Negative values were already clamped to 0.
                            if (d > 0 && p > d) d else p // позиция не больше длительности, если она известна
                        },
                        durSec = (n.readDouble("durSec") ?: 0.0).coerceAtLeast(0.0),
                        cover = n.readString("cover"),
                    )
                }
            },
            queue = ((root["queue"] as? JsonArray) ?: emptyList<JsonElement>())
                .mapNotNullTo(ArrayList()) { (it as? JsonObject)?.let(::parseItem) },
        )
    }

    /**
     * Returns null only when code, author and title are all empty after trimming.
     */
    private fun parseItem(node: JsonObject): TrackRecord? {
        val code = node.readString("code") ?: ""
        val author = node.readString("author") ?: ""
        val song = node.readString("title") ?: ""
        if (code.isEmpty() && author.isEmpty() && song.isEmpty()) return null
        val sunoNode = (node["suno"] as? JsonPrimitive)?.takeIf { it.isString }
        val suno = sunoNode?.content?.trim()
            ?.takeIf { it.startsWith("http://") || it.startsWith("https://") }
        val web = node.readString("web")
        // n is read as a double and truncated, so 3.7 becomes index 3.
        return TrackRecord(
            index = node.readDouble("n")?.toInt(),
            code = code,
            author = author,
            song = song,
            paid = node.readBool("paid"),
            web = web ?: suno, // web, иначе ссылка из suno
            note = node.readString("note"),
            suno = node.readBool("suno") || suno != null,
        )
    }

    private val jsonParser = Json { ignoreUnknownKeys = true }

    /**
     * Yields null for an absent key, a nested object or array, or JSON null, so every reader
     * treats these alike.
     */
    private fun JsonObject.findNode(key: String): JsonPrimitive? =
        (this[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }

    private fun JsonObject.readString(key: String): String? =
        findNode(key)?.content?.trim()?.takeIf { it.isNotEmpty() }

    /**
     * Examples: "yes" or "1" give true; "0", "-1", "" or any unrecognized word such as "abc" give
     * false.
     */
    private fun JsonObject.readBool(key: String): Boolean = when (val v = findNode(key)) {
        null -> false
        else -> when (val s = v.content.trim().lowercase()) {
            "true", "так", "yes" -> true
            "false", "no", "" -> false
            else -> (s.toDoubleOrNull() ?: 0.0) > 0.0 // числовой флаг: 0 / 1
        }
    }

    /**
     * "2,5" reads as 2.5; NaN and infinite values are treated as absent.
     */
    private fun JsonObject.readDouble(key: String): Double? =
        findNode(key)?.content?.trim()?.replace(',', '.')
            ?.toDoubleOrNull()
            ?.takeIf { !it.isNaN() && !it.isInfinite() }
}
