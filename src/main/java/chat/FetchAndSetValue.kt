package chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Fetches a value off the main thread and stores it in the target state.
class FetchAndSetValue(val address: String, val targetState: J.b0_2<String?>, completion: M3.d_2?) : suspend (g4.u_2) -> Unit {
    override suspend fun invoke(scope: g4.u_2) {
        val self = targetState
        // The connection summary (MediaTabsSuspend) is built on the IO dispatcher.
        @Suppress("UNCHECKED_CAST")
        val fetch = MediaTabsSuspend(address, null) as suspend CoroutineScope.() -> Any?
        val value = withContext(Dispatchers.IO, fetch)
        // A null result clears the stored value. A non-String result throws ClassCastException
        // here.
        self.value = value as String?
        return Unit
    }
}
