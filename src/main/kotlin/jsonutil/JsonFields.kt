package jsonutil

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull

/** Trimmed text of a primitive field; "" when [obj] or the key is missing, JSON null or not a primitive. */
fun jsonString(key: String, obj: JsonObject?): String =
    (obj?.get(key) as? JsonPrimitive)?.contentOrNull?.trim().orEmpty()

/** Integer value of a field (a number or a numeric string); null when missing or not an integer. */
fun jsonInt(key: String, obj: JsonObject?): Int? =
    (obj?.get(key) as? JsonPrimitive)?.intOrNull

/** Boolean value of a field (true/false, also as a string); false when missing or not a boolean. */
fun jsonBool(key: String, obj: JsonObject?): Boolean =
    (obj?.get(key) as? JsonPrimitive)?.booleanOrNull ?: false

/** The object entries of an array field; other entries are skipped, a missing or non-array field gives an empty list. */
fun jsonObjects(key: String, obj: JsonObject?): List<JsonObject> =
    (obj?.get(key) as? JsonArray)?.filterIsInstance<JsonObject>().orEmpty()
