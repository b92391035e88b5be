package app.model

import kotlinx.serialization.json.JsonObject

fun stringField(key: String, obj: JsonObject?): String = jsonutil.jsonString(key, obj)

fun arrayField(key: String, obj: JsonObject?): List<JsonObject> = jsonutil.jsonObjects(key, obj)
