package app.json

import kotlinx.serialization.json.JsonObject

fun stringField(key: String, obj: JsonObject?): String = jsonutil.jsonString(key, obj)

fun booleanField(key: String, obj: JsonObject?): Boolean = jsonutil.jsonBool(key, obj)

fun objectList(key: String, obj: JsonObject?): List<JsonObject> = jsonutil.jsonObjects(key, obj)
