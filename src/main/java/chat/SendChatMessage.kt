/*
 * Sends a chat message off the main thread and applies the result to Compose state.
 * sendChatMessage runs sendMessage on the IO dispatcher and then resets sendingState. On success
 * it clears the input text and reply target, stores the send time both in lastSentState and in
 * SharedPreferences, and reloads the chat list. On failure it writes the error text to errorState.
 * SendChatMessage holds these states and runs sendChatMessage once each time it is invoked as a
 * suspend function on a CoroutineScope.
 */
package chat

import android.content.SharedPreferences
import android.support.v4.media.session.b_2
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.model.ChatMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Надіслати повідомлення чату, очистити поле вводу та відповідь, зберегти час
 * відправлення й перезавантажити список.
 */
suspend fun sendChatMessage(
    baseUrl: String, nameState: MutableState<String>, textState: MutableState<String>,
    replyToState: MutableState<ChatMessage?>, sendingState: MutableState<Boolean>, prefs: SharedPreferences,
    lastSentState: MutableLongState, messages: SnapshotStateList<ChatMessage>, listState: LazyListState, statusState: MutableState<Boolean?>,
    errorState: MutableState<String?>,
) {
    // sendMessage reads the name, text and reply target from their states at this moment. It turns
    // any Throwable into a failed Result, so the request itself does not throw here.
    val result = withContext(Dispatchers.IO) { sendMessage(baseUrl, nameState, textState, replyToState) }
    // This is reset before the result is checked, so it returns to false after both success and
    // failure.
    sendingState.value = false
    if (result.isSuccess) {
        textState.value = ""
        replyToState.value = null
        lastSentState.longValue = System.currentTimeMillis()
        // The same timestamp goes to lastSentState and to prefs under "chat_last_sent". apply()
        // writes asynchronously.
        prefs.edit().putLong("chat_last_sent", lastSentState.longValue).apply()
        // The reload runs only after the text and reply target are cleared, and only on success.
        reloadChat(messages, listState, baseUrl, statusState)
    }
    // Only a failed result has an exception. An exception with a null message falls back to "Не
    // вдалося надіслати".
    result.exceptionOrNull()?.let { t ->
        errorState.value = t.message ?: "Не вдалося надіслати"
    }
}

/**
 * The send as the chat's send button launches it: one run of [sendChatMessage] with the captured
 * states. The trailing continuation of the compiled form is not used.
 */
class SendChatMessage(
    val baseUrl: String, val nameState: MutableState<String>, val textState: MutableState<String>,
    val replyToState: MutableState<ChatMessage?>, val sendingState: MutableState<Boolean>, val prefs: SharedPreferences,
    val lastSentState: MutableLongState, val messages: SnapshotStateList<ChatMessage>, val listState: LazyListState,
    val statusState: MutableState<Boolean?>, val errorState: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    constructor(
        baseUrl: String, nameState: MutableState<String>, textState: MutableState<String>,
        replyToState: MutableState<ChatMessage?>, sendingState: MutableState<Boolean>, prefs: SharedPreferences,
        lastSentState: MutableLongState, messages: SnapshotStateList<ChatMessage>, listState: LazyListState,
        statusState: MutableState<Boolean?>, errorState: MutableState<String?>, completion: Continuation<*>?,
    ) : this(baseUrl, nameState, textState, replyToState, sendingState, prefs, lastSentState, messages, listState, statusState, errorState)

    /**
     * p1 is not used, and each call performs one full send with the states captured at
     * construction.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        sendChatMessage(baseUrl, nameState, textState, replyToState, sendingState, prefs, lastSentState, messages, listState, statusState, errorState)
    }
}
