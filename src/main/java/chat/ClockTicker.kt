package chat

import android.os.SystemClock
import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ClockTicker(
    val clock: MutableLongState,
) : suspend (CoroutineScope) -> Unit {

    // Refreshes the clock every 500 ms until the effect is cancelled.
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            clock.longValue = SystemClock.elapsedRealtime()
            delay(500L)
        }
    }
}
