package app.radio

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.gatheringofthefallen.ponchofm.MainActivity

/**
 * Kick off the player observer whenever this activity becomes started.
 */
internal suspend fun MainActivity.LaunchObserverOnStart(){
    // Polling is cancelled when the activity drops below STARTED and restarts on the next start,
    // so no queue requests run in the background.
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { ObservePlayer() }
}
