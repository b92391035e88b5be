package chat

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.model.HeaderData
import app.model.TechnoList
import app.model.TrackSummary
import app.radio.PlayerUi
import app.ui.screens.ItemRenderer
import app.ui.screens.SongSectionItem

class LazyListBuilder(
    val onAction: ArrayList<TrackSummary>,
    val vm: TrackSummary,
    val onPlayStream: Boolean,
    val onConstraint: Int,
    val onFail: TechnoList,
    val plusOne: HeaderData,
    val arg: MutableState<Pair<Long, Long>>,
    val array: MutableState<Boolean>,
    val isFollowing: MutableFloatState,
    val animate: (Any?) -> Unit,
    val canParam: PlayerUi,
    val onSuccess: (Any?) -> Unit,
) : (LazyListScope) -> Unit {
    /**
     * Slot order is fixed: header, renderer, one row per track, then the song section last.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item {
            HeaderLambda(
                vm,
                onPlayStream,
                onConstraint,
                onAction,
                onFail,
                plusOne,
                arg,
                array,
                isFollowing,
                animate,
                canParam,
            )
        }
        scope.item {
            ItemRenderer(2, onAction).invoke(this)
        }
        // Items are keyed by their track id.
        @Suppress("UNCHECKED_CAST")
        val trackKey = OperatorSwitch(0) as (Int, TrackSummary) -> Any
        // Track ids must be unique within onAction, since a repeated key makes the lazy list
        // throw. FooterLambda gets the whole list plus the index, not the item.
        scope.itemsIndexed(onAction, key = trackKey) { index, _ ->
            FooterLambda(onAction, onConstraint, animate, index)
        }
        scope.item {
            SongSectionItem(onFail, 3, onSuccess)
        }
    }
}
