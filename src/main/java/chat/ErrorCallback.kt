/*
 * Media3 player listener that runs the failure action on each playback error, without using the
 * error details.
 */
package chat

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

internal class ErrorCallback(
    private val onFailure: () -> Unit
) : Player.Listener {
    override fun onPlayerError(error: PlaybackException) {
        onFailure.invoke()
    }
}
