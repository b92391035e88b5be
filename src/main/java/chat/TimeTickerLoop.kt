package chat

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Stores the current time once a second until cancelled.
class TimeTickerLoop(val timeState: MutableLongState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            // The time is written before the first wait, so timeState is set as soon as the loop
            // starts rather than a second later.
            timeState.longValue = System.currentTimeMillis()
            delay(1000L)
        }
    }
}
