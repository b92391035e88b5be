/*
 * Wraps one admin call's HTTP code, parsed JSON root and raw body, and derives success and a
 * user-facing message from them; OwnerApi gives code 0 when the request threw and 401 when no
 * token was available.
 */
package app.model

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull

data class OwnerResult(val code: Int, val json: JsonObject?, val raw: String?) {
    /** Success: HTTP 2xx and the server did not explicitly set `"ok": false`. */
    val isOk: Boolean
        get() {
            if (code !in 200..299) return false
            // A missing or non-primitive "ok" counts as success on any 2xx.
            val flag = json?.get("ok") as? JsonPrimitive ?: return true
            // Only a value reading as false fails; a non-boolean such as "yes" still passes.
            return flag.booleanOrNull != false
        }

    /** Best human-readable status: the server's message, or a localized fallback. */
    val message: String
        get() {
            // A server message wins even on failure: code 500 with "message":"x" yields "x".
            val msg = (json?.get("message") as? JsonPrimitive)?.contentOrNull.orEmpty()
            if (msg.isNotEmpty()) return msg
            if (isOk) return "Готово"
            return when (code) {
                0 -> "Немає зв'язку з мостом власника."
                401 -> "Вхід застарів — увійди через Google ще раз."
                403 -> "Цей акаунт Google не має доступу."
                429 -> "Забагато дій за хвилину, зачекай трохи."
                else -> "Помилка $code"
            }
        }
}
