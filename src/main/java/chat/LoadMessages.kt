package chat

import androidx.compose.runtime.MutableState
import app.model.ChatMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Завантажити історію чату; якщо нічого не отримано — порожній список. */
suspend fun loadMessages(base: String, messagesState: MutableState<List<ChatMessage>?>) {
    val loaded = withContext(Dispatchers.IO) { fetchMessages(base) }
    // A null fetch result is stored as an empty list, so this never leaves the state null.
    messagesState.value = loaded ?: emptyList()
}
