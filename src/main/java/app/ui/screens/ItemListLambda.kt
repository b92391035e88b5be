package app.ui.screens

import app.ui.lists.KeySelectors

/**
 * Emits one header item, then one row per entry keyed through KeySelectors(8), then the footer, in
 * that order.
 */
class ItemListLambda(
    val items: List<*>,
    val config: PlaylistState,
    val filterState: J.b0_2<*>,
    val owner: ScreenModel,
    val title: String,
    val sortState: J.b0_2<*>,
    val modeState: J.b0_2<*>,
    val editState: J.b0_2<*>
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val lazyListScope = p1 as t.f_2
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

        val keySelector = KeySelectors(8)
        lazyListScope.b(
            trackItems.size,
            app.lambdas.ItemKeyLambda(keySelector, 17, trackItems),
            ContentTypeLambda(2, trackItems),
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
