package chat

import androidx.compose.runtime.MutableState
import app.model.ChatMessage
import app.model.HttpUtil
import app.model.JsonUtils
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Відправити повідомлення чату через `/api/chat/send`: поля `name`, `text`,
 * опційно `reply_to`. Повертає успіх лише коли статус 2xx і `ok` не "false";
 * інакше помилку з `message`/`error`.
 */
suspend fun sendMessage(
    baseUrl: String,
    nameState: MutableState<String>,
    textState: MutableState<String>,
    replyToState: MutableState<ChatMessage?>,
): Result<Unit> = try {
    val root = JsonObject(
        buildMap<String, JsonElement> {
            put("name", JsonPrimitive(nameState.value.trim()))
            put("text", JsonPrimitive(textState.value.trim()))
            // reply_to is added only when a reply target is set and its id is non-null.
            replyToState.value?.id?.let { put("reply_to", JsonPrimitive(it)) }
        },
    )
    val http = HttpUtil.sendRequest(
        "POST",
        baseUrl.trimEnd('/') + "/api/chat/send",
        body = root.toString(),
        timeoutMs = 15000,
        maxBytes = 65536,
    )
    val json = JsonUtils.parseObject(http.body)
    // A 2xx status counts as success unless the body holds "ok" equal to the string "false". An
    // unparseable body or a missing "ok" still succeeds, and any non-2xx status fails.
    val ok = http.status in 200..299 && json?.let { JsonUtils.readString("ok", it) } != "false"
    // error() throws, and the catch below turns it into a failure. Its text comes from "message",
    // then "error", then the status code.
    if (ok) Result.success(Unit) else error(
        json?.let { JsonUtils.readString("message", it) }
            ?: json?.let { JsonUtils.readString("error", it) }
            ?: "Помилка сервера (${http.status})",
    )
} catch (e: Throwable) {
    Result.failure(e)
}
