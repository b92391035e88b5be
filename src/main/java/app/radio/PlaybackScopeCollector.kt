/*
 * Suspends while collecting playbackState. distinctUntilChanged drops repeated scopes, so
 * setPlaybackScope is called only when playbackScope changes.
 */
package app.radio

import com.gatheringofthefallen.ponchofm.MainActivity

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal suspend fun MainActivity.playbackScopeCollector() {
    val vm = viewModel
    vm.playbackState
        .map { it.playbackScope }
        .distinctUntilChanged()
        .collect { controller.setPlaybackScope(it) }
}
