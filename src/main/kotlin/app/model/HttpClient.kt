package app.model

import kotlinx.serialization.json.JsonObject

/** HttpUtil.sendRequest under the name the Pay checkout uses. */
object HttpClient {
    fun request(method: String, url: String, body: String? = null, timeoutMs: Int = 15000, maxBytes: Int = 2 * 1024 * 1024): HttpResponse =
        HttpUtil.sendRequest(method, url, emptyMap(), body, timeoutMs, maxBytes)
}

/** JsonUtils.parseObject under the name the Pay checkout uses. */
object JsonParser {
    fun parseObject(text: String?): JsonObject? = JsonUtils.parseObject(text)
}
