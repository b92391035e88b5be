package app.ui.screens

import J.*
import app.model.OwnerRow
import app.ui.main.AppColors

/**
 * With kind 0 or 1, a row action button with an icon is drawn. Any other kind draws a column
 * holding a loading text and a list. The list constructor always uses kind 2.
 */
class ContentLambda private constructor(
    val kind: Int,
    val owner: ScreenModel,
    val content: Any?,
    val onEvent: Any?,
    val stateHolder: Any?
) : (Any?, Any?) -> Any? {
    /**
     * The row is stored as `content`, onDone as `onEvent` and visibleState as `stateHolder`.
     */
    constructor(
        owner: ScreenModel,
        row: OwnerRow,
        onDone: Function0<*>,
        visibleState: J.b0_2<*>,
        kind: Int
    ) : this(kind, owner, row, onDone, visibleState)

    /**
     * The items are stored as `content`, the title as `onEvent` and the message as `stateHolder`.
     */
    constructor(
        items: List<*>,
        owner: ScreenModel,
        title: String,
        message: String
    ) : this(2, owner, items, title, message)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composerOne = p1 as J.p_2
                // When the low two bits of the change flags equal 2 and the composer permits it,
                // this whole group is skipped.
                if (((p2 as Number).toInt() and 3) == 2 && composerOne.x()) {
                    composerOne.L()
                } else {
                    composerOne.Q(-602024934)
                    val row = content as OwnerRow
                    val onDone = onEvent as Function0<*>
                    // The click action is rebuilt only when owner, row or onDone changed, or when
                    // nothing is remembered yet. Otherwise the same instance is reused. `or` is
                    // used rather than `||` so every comparison call runs.
                    val changed = composerOne.h(owner) or composerOne.f(row) or composerOne.f(onDone)
                    var action = composerOne.G()
                    if (changed || action === J.l_2.a) {
                        action = EditActionLambda(owner, row, onDone, stateHolder as J.b0_2<*>)
                        composerOne.a0(action)
                    }
                    composerOne.p(false)
                    G.i0_2.e(
                        action as () -> Unit,
                        null, false, null, null, null, null, null, null,
                        ScreenComposables.primaryActionIcon,
                        composerOne,
                        805306368
                    )
                }
            }
            1 -> {
                val composerTwo = p1 as J.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composerTwo.x()) {
                    composerTwo.L()
                } else {
                    composerTwo.Q(-527853660)
                    val row = content as OwnerRow
                    val onDone = onEvent as Function0<*>
                    val changed = composerTwo.h(owner) or composerTwo.f(row) or composerTwo.f(onDone)
                    var action = composerTwo.G()
                    if (changed || action === J.l_2.a) {
                        // onDone is passed before the row here, the opposite of kind 0, so a
                        // different EditActionLambda constructor is used.
                        action = EditActionLambda(owner, onDone, row, stateHolder as J.b0_2<*>)
                        composerTwo.a0(action)
                    }
                    composerTwo.p(false)
                    G.i0_2.e(
                        action as () -> Unit,
                        null, false, null, null, null, null, null, null,
                        ScreenComposables.secondaryActionIcon,
                        composerTwo,
                        805306368
                    )
                }
            }
            else -> {
                val composerThree = p1 as J.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composerThree.x()) {
                    composerThree.L()
                } else {
                    // Inlined Column layout node
                    val modifier = androidx.compose.foundation.layout.c_2.e(V.l_2.a, 0.0f, 420, 1)
                    val measurePolicy = s.s_2.a(s.g_2(4), V.b_2.v, composerThree, 6)
                    val compositeKeyHash = composerThree.P
                    val localMap = composerThree.m()
                    val materialized = V.a_2.d(composerThree, modifier)
                    val nodeFactory = u0.i_2.b
                    composerThree.U()
                    if (composerThree.O) {
                        composerThree.l(nodeFactory)
                    } else {
                        composerThree.d0()
                    }
                    J.d_2.R(composerThree, u0.i_2.e, measurePolicy)
                    J.d_2.R(composerThree, u0.i_2.d, localMap)
                    val setKeyHash = u0.i_2.f
                    // The key hash is written only while inserting or when it differs from the
                    // stored value.
                    if (composerThree.O || composerThree.G() != compositeKeyHash) {
                        B.j_2.p(compositeKeyHash, composerThree, compositeKeyHash, setKeyHash)
                    }
                    J.d_2.R(composerThree, u0.i_2.c, materialized)

                    composerThree.Q(-405274194)
                    val items = content as List<*>
                    // With no items, the loading text is shown and the list is still emitted below
                    // it.
                    if (items.isEmpty()) {
                        G.q1_2.b(
                            "\u0417\u0430\u0432\u0430\u043d\u0442\u0430\u0436\u0443\u044e \u0437\u043d\u0430\u0447\u043a\u0438\u2026",
                            null, AppColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composerThree, 6, 0, 131066
                        )
                    }
                    composerThree.p(false)

                    composerThree.Q(-405270326)
                    val title = onEvent as String
                    val message = stateHolder as String
                    // The list content is rebuilt only when items, owner, title or message
                    // changed. Every comparison runs because `or` does not short-circuit.
                    val changed = composerThree.h(items) or composerThree.h(owner) or
                        composerThree.f(title) or composerThree.f(message)
                    var listContent = composerThree.G()
                    if (changed || listContent === J.l_2.a) {
                        listContent = LazyListLambda(items, owner, title, message, 1)
                        composerThree.a0(listContent)
                    }
                    composerThree.p(false)
                    r0.a_2.a(
                        null, null, null, false, null, null, null, false,
                        listContent as (t.f_2) -> Unit,
                        composerThree,
                        0,
                        255
                    )
                    // Each Q(...) group above is closed by p(false) before this p(true); keep that
                    // nesting when adding groups.
                    composerThree.p(true)
                }
            }
        }
        return Unit
    }
}
