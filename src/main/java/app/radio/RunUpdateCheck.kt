/*
 * Runs checkForUpdates on this activity and suspends until it returns.
 */
package app.radio

import com.gatheringofthefallen.ponchofm.MainActivity

internal suspend fun MainActivity.runUpdateCheck(){
    checkForUpdates()
}
