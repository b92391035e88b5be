/*
 * Fills a lazy list in a fixed order: a PlaylistContent header item, an item drawn by
 * ItemRenderer(2, tracks), one keyed row per track, and a closing SongSectionItem for the
 * playlist. LazyListBuilder is itself a function of LazyListScope, so it can be passed directly as
 * list content. Each state holder and callback it receives is only forwarded to those composables.
 */
package chat

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import app.host.ActivityHolder
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.model.TechnoList
import app.model.TrackSummary
import app.radio.PlayerUi
import app.ui.screens.ItemRenderer
import app.ui.screens.SongSectionItem

class LazyListBuilder(
    val tracks: ArrayList<TrackSummary>,
    val track: TrackSummary,
    val active: Boolean,
    val currentIndex: Int,
    val playlist: TechnoList,
    val holder: ActivityHolder,
    val positionState: MutableState<Pair<Long, Long>>,
    val seekingState: MutableState<Boolean>,
    val progress: MutableFloatState,
    val onPlay: (Any?) -> Unit,
    val playerUi: PlayerUi,
    val onOpenLink: (Any?) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            PlaylistContent(
                track,
                active,
                currentIndex,
                tracks,
                playlist,
                holder,
                positionState,
                seekingState,
                progress,
                onPlay,
                playerUi,
            )
        }
        scope.item {
            // The renderer is built inside the item and invoked with the item scope as its
            // argument.
            ItemRenderer(2, tracks).invoke(this)
        }
        // Items are keyed by their track id.
        @Suppress("UNCHECKED_CAST")
        val trackKey = OperatorSwitch(0) as (Int, TrackSummary) -> Any
        // Track ids must be unique within tracks, since a repeated key makes the lazy list
        // throw. FooterLambda gets the whole list plus the index, not the item.
        scope.itemsIndexed(tracks, key = trackKey) { index, _ ->
            FooterLambda(tracks, currentIndex, onPlay, index)
        }
        // Composed after every track row, so it always ends the list.
        scope.item {
            SongSectionItem(playlist, 3, onOpenLink)
        }
    }
}
