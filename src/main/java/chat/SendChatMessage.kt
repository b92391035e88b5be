package chat

import android.content.SharedPreferences
import android.support.v4.media.session.b_2
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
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
    clock: MutableLongState, repository: T.r_2, scope: t.u_2, messagesState: MutableState<List<ChatMessage>?>,
    errorState: MutableState<String?>,
) {
    val result = withContext(Dispatchers.IO) { sendMessage(baseUrl, nameState, textState, replyToState) }
    // The sending flag is cleared on both success and failure, before the result is checked.
    sendingState.value = false
    if (result.isSuccess) {
        // Text and reply target are cleared only on success, so a failed message stays in the
        // input as typed.
        textState.value = ""
        replyToState.value = null
        clock.longValue = System.currentTimeMillis()
        // The same timestamp goes to clock and to prefs under "chat_last_sent". apply() writes
        // asynchronously.
        prefs.edit().putLong("chat_last_sent", clock.longValue).apply()
        b_2.h(repository, scope, baseUrl, messagesState)
    }
    // errorState is set only on failure and is left unchanged on success.
    result.exceptionOrNull()?.let { t ->
        errorState.value = t.message ?: "Не вдалося надіслати"
    }
}
