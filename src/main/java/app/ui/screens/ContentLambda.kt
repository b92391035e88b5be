/*
 * Builds three kinds of composable content from one class. Kinds 0 and 1 show an action with a
 * remembered EditActionLambda, and kind 2 lays out a node holding an optional loading line and a
 * lazy list. The private constructor's untyped fields are shared across kinds: content, onEvent
 * and stateHolder hold a row, a callback and a MutableState for kinds 0 and 1, but a list, a title
 * and a message for kind 2. invoke takes the composer and the changed flags and returns Unit for
 * every kind.
 */
package app.ui.screens

import app.model.OwnerRow
import app.ui.main.AppColors
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.foundation.lazy.LazyListScope

/**
 * The casts in invoke hold only when kind matches the constructor that filled the fields.
 */
class ContentLambda private constructor(
    val kind: Int,
    val owner: LibraryViewModel,
    val content: Any?,
    val onEvent: Any?,
    val stateHolder: Any?
) : (Any?, Any?) -> Any? {
    /**
     * The caller picks kind here; only 0 and 1 have their own branch, and any other value reaches
     * the else branch.
     */
    constructor(
        owner: LibraryViewModel,
        row: OwnerRow,
        onDone: Function0<*>,
        visibleState: MutableState<*>,
        kind: Int
    ) : this(kind, owner, row, onDone, visibleState)

    /**
     * Fixes kind at 2 and puts title and message in the slots that kinds 0 and 1 use for the
     * callback and the state.
     */
    constructor(
        items: List<*>,
        owner: LibraryViewModel,
        title: String,
        message: String
    ) : this(2, owner, items, title, message)

    @OptIn(InternalComposeApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composerOne = p1 as Composer
                // The group is skipped only when the low two bits of the flags equal 2 and the
                // composer is skipping. For example, flags 6 give 6 and 3 = 2, so the group is
                // skipped, while flags 7 give 3 and the branch recomposes.
                if (((p2 as Number).toInt() and 3) == 2 && composerOne.skipping) {
                    composerOne.skipToGroupEnd()
                } else {
                    composerOne.startReplaceGroup(-602024934)
                    val row = content as OwnerRow
                    val onDone = onEvent as Function0<*>
                    // Uses or instead of || so every changed call runs and records its value on
                    // each pass. A new owner instance, row or onDone gives true.
                    val changed = composerOne.changedInstance(owner) or composerOne.changed(row) or composerOne.changed(onDone)
                    var action = composerOne.rememberedValue()
                    // The action is rebuilt only when an input changed or nothing is remembered
                    // yet, so recompositions with the same inputs reuse one EditActionLambda.
                    if (changed || action === Composer.Empty) {
                        action = EditActionLambda(owner, row, onDone, stateHolder as MutableState<*>)
                        composerOne.updateRememberedValue(action)
                    }
                    composerOne.endReplaceGroup()
                    // The remembered action is passed first, with primaryActionIcon and this
                    // composer.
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
                val composerTwo = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composerTwo.skipping) {
                    composerTwo.skipToGroupEnd()
                } else {
                    composerTwo.startReplaceGroup(-527853660)
                    val row = content as OwnerRow
                    val onDone = onEvent as Function0<*>
                    val changed = composerTwo.changedInstance(owner) or composerTwo.changed(row) or composerTwo.changed(onDone)
                    var action = composerTwo.rememberedValue()
                    if (changed || action === Composer.Empty) {
                        // Same flow as kind 0, but onDone comes before row, so a different
                        // EditActionLambda constructor is chosen, and secondaryActionIcon is used.
                        action = EditActionLambda(owner, onDone, row, stateHolder as MutableState<*>)
                        composerTwo.updateRememberedValue(action)
                    }
                    composerTwo.endReplaceGroup()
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
                val composerThree = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composerThree.skipping) {
                    composerThree.skipToGroupEnd()
                } else {
                    // Inlined Column layout node
                    val modifier = androidx.compose.foundation.layout.c_2.e(Modifier, 0.0f, 420, 1)
                    val measurePolicy = s.s_2.a(s.g_2(4), Alignment.Start, composerThree, 6)
                    val compositeKeyHash = composerThree.compoundKeyHash
                    val localMap = composerThree.currentCompositionLocalMap
                    val materialized = V.a_2.d(composerThree, modifier)
                    val nodeFactory = u0.i_2.b
                    composerThree.startReusableNode()
                    // A node is created only while inserting; on recomposition the existing node
                    // is reused until endNode.
                    if (composerThree.inserting) {
                        composerThree.createNode(nodeFactory)
                    } else {
                        composerThree.useNode()
                    }
                    J.d_2.R(composerThree, u0.i_2.e, measurePolicy)
                    J.d_2.R(composerThree, u0.i_2.d, localMap)
                    val setKeyHash = u0.i_2.f
                    // The call on B.j_2 runs only for a new node or when the remembered value
                    // differs from compoundKeyHash.
                    if (composerThree.inserting || composerThree.rememberedValue() != compositeKeyHash) {
                        B.j_2.p(compositeKeyHash, composerThree, compositeKeyHash, setKeyHash)
                    }
                    J.d_2.R(composerThree, u0.i_2.c, materialized)

                    composerThree.startReplaceGroup(-405274194)
                    val items = content as List<*>
                    // Only an empty list gets the secondary-coloured text line; the replace group
                    // is opened either way.
                    if (items.isEmpty()) {
                        G.q1_2.b(
                            "\u0417\u0430\u0432\u0430\u043d\u0442\u0430\u0436\u0443\u044e \u0437\u043d\u0430\u0447\u043a\u0438\u2026",
                            null, AppColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composerThree, 6, 0, 131066
                        )
                    }
                    composerThree.endReplaceGroup()

                    composerThree.startReplaceGroup(-405270326)
                    val title = onEvent as String
                    val message = stateHolder as String
                    // items is compared by instance, so changing the same list in place does not
                    // rebuild the list content.
                    val changed = composerThree.changedInstance(items) or composerThree.changedInstance(owner) or
                        composerThree.changed(title) or composerThree.changed(message)
                    var listContent = composerThree.rememberedValue()
                    if (changed || listContent === Composer.Empty) {
                        // LazyListLambda kind 1 takes items as its scope, owner as the view model,
                        // and title and message as its two string fields.
                        listContent = LazyListLambda(items, owner, title, message, 1)
                        composerThree.updateRememberedValue(listContent)
                    }
                    composerThree.endReplaceGroup()
                    r0.a_2.a(
                        null, null, null, false, null, null, null, false,
                        listContent as (LazyListScope) -> Unit,
                        composerThree,
                        0,
                        255
                    )
                    // Each startReplaceGroup(...) above is closed by endReplaceGroup() before this endNode(); keep that
                    // nesting when adding groups.
                    composerThree.endNode()
                }
            }
        }
        return Unit
    }
}
