package app.radio

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.gatheringofthefallen.ponchofm.MainActivity

/**
 * Poll the queue whenever this activity is started.
 */
internal suspend fun MainActivity.pollQueueWhileStarted(){
    // Polling is cancelled when the activity drops below STARTED and restarts on the next start,
    // so no queue requests run in the background.
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { pollQueue() }
}
