package chat

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.model.ChatMessage
import kotlinx.coroutines.CoroutineScope

// Runs the polling loop while the lifecycle is at least resumed.
class RepeatOnResumed(val lifecycleOwner: Lifecycle, val repository: SnapshotStateList<ChatMessage>, val player: LazyListState, val address: String, val addressState: MutableState<Boolean?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = Lifecycle.State.RESUMED
        // Each start runs a fresh PollAddressLoop; leaving RESUMED cancels it.
        val block = PollAddressLoop(repository, player, address, addressState)
        lifecycleOwner.repeatOnLifecycle(state, block)
    }
}
