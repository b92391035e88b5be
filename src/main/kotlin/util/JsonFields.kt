package util

import kotlinx.serialization.json.JsonObject

fun jsonString(key: String, obj: JsonObject?): String = jsonutil.jsonString(key, obj)

fun jsonInt(key: String, obj: JsonObject?): Int? = jsonutil.jsonInt(key, obj)
