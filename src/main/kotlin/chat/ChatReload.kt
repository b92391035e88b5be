package chat

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.model.ChatMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reloads the chat history into the list the screen draws. [status] is the empty-list state the
 * chat shows (null = loading, false = chat unavailable, true = loaded). A failed fetch keeps the
 * messages already shown. When the list changed, it scrolls to the newest (last) message.
 */
suspend fun reloadChat(
    messages: SnapshotStateList<ChatMessage>,
    listState: LazyListState,
    base: String,
    status: MutableState<Boolean?>,
) {
    val fresh = withContext(Dispatchers.IO) { fetchMessages(base) }
    if (fresh == null) {
        status.value = false
        return
    }
    status.value = true
    if (fresh != messages.toList()) {
        messages.clear()
        messages.addAll(fresh)
        if (fresh.isNotEmpty()) listState.scrollToItem(fresh.lastIndex)
    }
}
