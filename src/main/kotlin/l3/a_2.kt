package l3

import kotlinx.serialization.json.JsonObject

/** Holder: v = app.json.objectList. */
object a_2 {
    fun v(key: String, obj: JsonObject?): List<JsonObject> = app.json.objectList(key, obj)
}
