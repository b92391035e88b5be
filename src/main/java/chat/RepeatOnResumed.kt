package chat

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.model.ChatMessage
import kotlinx.coroutines.CoroutineScope

// Runs the polling loop while the lifecycle is at least resumed.
class RepeatOnResumed(val lifecycleOwner: Lifecycle, val messages: SnapshotStateList<ChatMessage>, val listState: LazyListState, val base: String, val status: MutableState<Boolean?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = Lifecycle.State.RESUMED
        // Each start runs a fresh ChatPollLoop; leaving RESUMED cancels it.
        val block = ChatPollLoop(messages, listState, base, status)
        lifecycleOwner.repeatOnLifecycle(state, block)
    }
}
