/*
 * Assembles a lazy list from an OwnerUiState in a fixed order: a header, a first state section, a
 * second state section only when rows is empty, one item per row, then a details item. The
 * constructor's states are split across these parts, with nameState and sizeState shared by the
 * header and the rows.
 */
package app.ui.screens

import app.radio.MultiLambdaHandler
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyListScope
import app.lambdas.ItemKeyLambda

class ListScreenLambda(
    val config: OwnerUiState,
    val owner: LibraryViewModel,
    val nameState: MutableState<*>,
    val sizeState: MutableState<*>,
    val flagState: MutableState<*>,
    val orderState: MutableState<*>,
    val lengthState: MutableState<*>,
    val chatState: MutableState<*>,
    val modeState: MutableState<*>
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val lazyListScope = p1 as LazyListScope
        val model = owner
        val nameStateVal = nameState
        val sizeStateVal = sizeState
        val flagStateVal = flagState
        val cfg = config
        t.f_2.a(
            lazyListScope,
            R.a_2(
                1040967826,
                ListItemsLambda(
                    cfg,
                    model,
                    nameStateVal,
                    sizeStateVal,
                    flagStateVal
                ),
                true
            )
        )
        t.f_2.a(lazyListScope, R.a_2(476248571, StateSectionLambda(cfg, 1), true))
        // With cfg.rows empty, the second section is added and the row call adds nothing, so the
        // list runs header, section 1, section 2, details.
        if (cfg.rows.isEmpty()) {
            t.f_2.a(lazyListScope, R.a_2(270253399, StateSectionLambda(cfg, 2), true))
        }
        val keySelector = MultiLambdaHandler(11)
        val repoTracks = cfg.rows
        // Rows are keyed through MultiLambdaHandler(11) with content type 3, separate from the 8/2 pair
        // used for the item list.
        lazyListScope.b(
            repoTracks.size,
            ItemKeyLambda(keySelector, 18, repoTracks),
            IndexAccessor(3, repoTracks),
            R.a_2(-632812321, ItemRow(repoTracks, model, nameStateVal, sizeStateVal, orderState, lengthState), true)
        )
        // The details item is always last and is the only user of chatState and modeState.
        t.f_2.a(
            lazyListScope,
            R.a_2(
                -386055590,
                TrackDetailsItem(
                    chatIdState = chatState,
                    tabState = modeState,
                    owner = model
                ),
                true
            )
        )
        return Unit
    }

}
