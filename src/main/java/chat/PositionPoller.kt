package chat

import androidx.compose.runtime.MutableState
import app.host.ActivityHolder
import kotlinx.coroutines.delay

/**
 * Polls the current playback position and duration every 500 ms and publishes them to the UI,
 * skipping updates while the seek slider is being dragged.
 */
suspend fun positionPoller(host: ActivityHolder, pausedState: MutableState<Boolean>, positionState: MutableState<Pair<Long, Long>>) {
    while (true) {
        // While the flag is set, the slider drag owns the displayed position, so polling must not
        // overwrite it.
        if (!pausedState.value) {
            val controller = host.activity.mediaController
            positionState.value = if (controller != null) {
                // The controller can report a negative duration when it is unknown. Clamping to 0
                // lets readers treat 0 as unknown.
                Pair(controller.currentPosition, controller.duration.coerceAtLeast(0L))
            } else {
                Pair(0L, 0L)
            }
        }
        // The loop runs until this coroutine is cancelled, which delay() responds to.
        delay(500)
    }
}
