package app.player

import androidx.compose.runtime.MutableIntState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import chat.LifecycleStateMap

/**
 * Follows the host lifecycle. Kind 1 writes the started/stopped phase (1 on start, 2 on stop) into
 * an int state; kind 2 pauses an ExoPlayer when the host stops and resumes it when it starts again.
 */
class LifecycleCallbacks(private val kind: Int, private val target: Any) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val phase = LifecycleStateMap.`$SwitchMap$androidx$lifecycle$Lifecycle$Event`[event.ordinal]
        if (phase == 0) return
        when (kind) {
            1 -> (target as MutableIntState).intValue = phase
            else -> {
                val player = target as ExoPlayer
                if (phase == 1) player.play() else player.pause()
            }
        }
    }
}
