/*
 * Forwards jsonString to jsonutil.jsonString, keeping the key-then-object argument order.
 */
package util

import kotlinx.serialization.json.JsonObject

fun jsonString(key: String, obj: JsonObject?): String = jsonutil.jsonString(key, obj)
