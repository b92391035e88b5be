package chat

import android.graphics.Bitmap
import app.model.ChatMessage
import app.model.HttpUtil
import app.model.JsonUtils
import jsonutil.jsonBool
import jsonutil.jsonObjects
import jsonutil.jsonString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.longOrNull

/**
 * The chat history, oldest first: GET `<base>/api/chat/history?t=<ms>` answers
 * `{ok, messages:[{id, name, text, ts, owner, reply_to}]}`. Null when the request fails, the
 * status is not 2xx or the body is not that object. Runs on the caller's thread (blocking).
 */
fun fetchMessages(base: String): List<ChatMessage>? {
    val response = runCatching {
        HttpUtil.fetch("${base.trimEnd('/')}/api/chat/history?t=${System.currentTimeMillis()}", timeoutMs = 8000, maxBytes = 1024 * 1024)
    }.getOrNull() ?: return null
    if (response.code !in 200..299) return null
    val root = JsonUtils.parseObject(response.body) ?: return null
    return jsonObjects("messages", root).map {
        ChatMessage(
            id = jsonString("id", it),
            name = jsonString("name", it),
            text = jsonString("text", it),
            tsMs = (it["ts"] as? JsonPrimitive)?.longOrNull ?: 0L,
            owner = jsonBool("owner", it),
            replyTo = jsonString("reply_to", it).ifEmpty { null },
        )
    }
}

/** A cover image: LoadBitmapCoroutine (8 s fetch, decode) on the IO dispatcher; null on any failure. */
suspend fun loadBitmap(url: String): Bitmap? {
    @Suppress("UNCHECKED_CAST")
    val load = LoadBitmapCoroutine(url, null) as suspend CoroutineScope.() -> Bitmap?
    return withContext(Dispatchers.IO, load)
}
