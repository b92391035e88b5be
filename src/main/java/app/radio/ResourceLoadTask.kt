package app.radio

import app.model.UpdateChecker
import com.gatheringofthefallen.ponchofm.MainActivity

/** Loads the entry for [key]; any failure yields null. */
class ResourceLoadTask(private val activity: MainActivity, private val key: String) {
    /**
     * Any throwable, cancellation included, becomes null, the same as a missing entry.
     */
    suspend fun run() = runCatching {
        UpdateChecker.checkForUpdate(activity.applicationContext, key)
    }.getOrNull()
}
