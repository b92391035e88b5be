/*
 * Parses text into JSON objects and reads trimmed string fields from them, giving null instead of
 * throwing.
 */
package app.model

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * JSON parse helpers
 */
object JsonUtils {
    private val jsonParser = Json { ignoreUnknownKeys = true }
    @Suppress("NOTHING_TO_INLINE")
    inline fun readString(key: String, json: JsonObject): String? =
        (json[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.contentOrNull?.trim()
    /**
     * Null text, malformed JSON or a non-object root all give null; a leading byte-order mark is
     * stripped first.
     */
    fun parseObject(jsonText: String?): JsonObject? =
        runCatching { jsonParser.parseToJsonElement(jsonText!!.trim().removePrefix("\uFEFF")) as? JsonObject }.getOrNull()
}
