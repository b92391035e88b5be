package chat

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.model.ChatMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Polls every 4 seconds until cancelled.
class ChatPollLoop(val messages: SnapshotStateList<ChatMessage>, val listState: LazyListState, val base: String, val status: MutableState<Boolean?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The loop never ends normally; it stops only when the coroutine is cancelled during a
        // poll or a wait.
        while (true) {
            reloadChat(messages, listState, base, status)
            delay(4000L)
        }
    }
}
