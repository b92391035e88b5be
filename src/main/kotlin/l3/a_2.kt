package l3

import kotlinx.serialization.json.JsonObject

/** Holder: v = jsonutil.jsonObjects. */
object a_2 {
    fun v(key: String, obj: JsonObject?): List<JsonObject> = jsonutil.jsonObjects(key, obj)
}
