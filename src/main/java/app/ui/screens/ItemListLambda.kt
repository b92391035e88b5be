/*
 * Fills a lazy list scope. The header receives the config, items, filterState, view model and
 * title. Each row receives the items, view model and the sort, mode and edit states. The footer is
 * the fixed listFooter.
 */
package app.ui.screens

import app.radio.MultiLambdaHandler
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyListScope
import app.lambdas.ItemKeyLambda

/**
 * Emits one header item, then one row per entry keyed through MultiLambdaHandler(8), then the footer, in
 * that order.
 */
class ItemListLambda(
    val items: List<*>,
    val config: OwnerUiState,
    val filterState: MutableState<*>,
    val owner: LibraryViewModel,
    val title: String,
    val sortState: MutableState<*>,
    val modeState: MutableState<*>,
    val editState: MutableState<*>
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val lazyListScope = p1 as LazyListScope
        // filterState and title feed only the header, while sortState, modeState and editState
        // feed only the rows.
        val cfg = filterState
        val model = owner
        val headerTitle = title
        val playlist = config
        val trackItems = items
        t.f_2.a(
            lazyListScope,
            R.a_2(
                546417515,
                ListItemsLambda(playlist, trackItems, cfg, model, headerTitle),
                true
            )
        )

        val keySelector = MultiLambdaHandler(8)
        // Rows are keyed with ItemKeyLambda tag 17 over trackItems; an empty list adds no rows, so
        // only the header and footer remain.
        lazyListScope.b(
            trackItems.size,
            ItemKeyLambda(keySelector, 17, trackItems),
            IndexAccessor(2, trackItems),
            R.a_2(
                -632812321,
                PollPayment(trackItems, model, sortState, modeState, editState),
                true
            )
        )
        t.f_2.a(lazyListScope, ScreenComposables.listFooter)
        return Unit
    }
}
