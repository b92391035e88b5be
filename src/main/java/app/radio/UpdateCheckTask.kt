package app.radio

import app.model.UpdateChecker
import com.gatheringofthefallen.ponchofm.MainActivity

/** Checks [baseUrl] for a newer build and downloads it; any failure yields null. */
class UpdateCheckTask(private val activity: MainActivity, private val baseUrl: String) {
    /**
     * Any throwable, cancellation included, becomes null, the same as no update.
     */
    suspend fun run() = runCatching {
        UpdateChecker.checkForUpdate(activity.applicationContext, baseUrl)
    }.getOrNull()
}
