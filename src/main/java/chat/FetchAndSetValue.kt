package chat

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Fetches a value off the main thread and stores it in the target state.
class FetchAndSetValue(val address: String, val targetState: MutableState<String?>, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val self = targetState
        // The connection summary (ConnectionSummaryCoroutine) is built on the IO dispatcher.
        @Suppress("UNCHECKED_CAST")
        val fetch = ConnectionSummaryCoroutine(address, null) as suspend CoroutineScope.() -> Any?
        val value = withContext(Dispatchers.IO, fetch)
        // A null result clears the stored value. A non-String result throws ClassCastException
        // here.
        self.value = value as String?
        return Unit
    }
}
