/*
 * Runs playerCollector only while the activity is at least STARTED. It is cancelled on stop and
 * relaunched on every later start.
 */
package app.radio

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.gatheringofthefallen.ponchofm.MainActivity

internal suspend fun MainActivity.startedPlayerCollector() {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        playerCollector()
    }
}
