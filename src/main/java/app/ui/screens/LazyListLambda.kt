/*
 * Produces lazy list content for three layouts chosen by kind: a header plus rows over a config's
 * host list, plain text rows for a view model, or chat message rows with an empty-state section.
 * Both constructors feed one private constructor whose untyped fields are cast back in invoke by
 * kind. A field's type therefore depends on which constructor built the instance.
 */
package app.ui.screens

import app.radio.MultiLambdaHandler
import chat.MessageItemLambda
import java.util.LinkedHashMap
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyListScope
import app.lambdas.ItemKeyLambda

/**
 * Only the message constructor gives kind 2; kinds 0 and 1 come from the five-argument
 * constructor.
 */
class LazyListLambda private constructor(
        private val kind: Int,
        val scope: Any?,
        val items: Any?,
        val nameState: Any?,
        val stateB: Any?
    ) : (Any?) -> Any? {

        /**
         * Maps messages to scope, the empty-state holder to items, the message state to nameState
         * and the positions map to stateB, which is where the else branch reads them back.
         */
        constructor(
            messages: SnapshotStateList<*>,
            emptyState: MutableState<*>,
            messageState: MutableState<*>,
            positions: LinkedHashMap<*, *>
        ) : this(2, messages, emptyState, messageState, positions)

        /**
         * Parameter order differs from field order: viewModel goes to `stateB` and the third argument
         * to `items`, while `kind` comes last. ContentLambda calls this with kind 1, passing
         * the items, owner, title and message.
         */
        constructor(scope: Any?, viewModel: LibraryViewModel, items: Any?, nameState: Any?, kind: Int) : this(
            kind = kind,
            scope = scope,
            items = items,
            nameState = nameState,
            stateB = viewModel
        )

        override fun invoke(p1: Any?): Any? {
            val lazyListScope = p1 as LazyListScope
            when (kind) {
                0 -> {
                    // Kind 0 needs an OwnerUiState in scope and the view model in stateB; items
                    // and nameState must be MutableState values for ItemsFooterLambda.
                    val listState = stateB as LibraryViewModel
                    val config = scope as OwnerUiState
                    t.f_2.a(lazyListScope, R.a_2(553389223, HeaderLambda(listState, 1, config), true))
                    val trackSummaryList = config.host
                    val keySelector = MultiLambdaHandler(9)
                    // The header is added even when config.host is empty; the size is then 0 and
                    // no rows follow.
                    lazyListScope.b(
                        trackSummaryList.size,
                        ItemKeyLambda(keySelector, 16, trackSummaryList),
                        IndexAccessor(1, trackSummaryList),
                        R.a_2(
                            -632812321,
                            ItemsFooterLambda(
                                trackSummaryList,
                                items as MutableState<*>,
                                listState,
                                nameState as MutableState<*>
                            ),
                            true
                        )
                    )
                }
                1 -> {
                    val texts = scope as List<*>
                    // Unlike the other branches, this one passes null as the key lambda. It reads
                    // items and nameState back as the title and message strings that ContentLambda
                    // supplies.
                    lazyListScope.b(
                        texts.size,
                        null,
                        IndexAccessor(3, texts),
                        R.a_2(-632812321, ItemsFooterLambda(
                            texts,
                            stateB as LibraryViewModel,
                            items as String,
                            nameState as String
                        ), true)
                    )
                }
                else -> {
                    val messages = scope as SnapshotStateList<*>
                    // Only an empty list gets the empty-state section; the row call below still
                    // runs, with size 0.
                    if (messages.isEmpty()) {
                        t.f_2.a(lazyListScope, R.a_2(-148778975, SectionLambda(1, items as MutableState<*>), true))
                    }
                    // Message rows are keyed through MultiLambdaHandler(17). The positions map is handed
                    // to every row.
                    val keySelector = MultiLambdaHandler(17)
                    lazyListScope.b(
                        messages.size,
                        ItemKeyLambda(keySelector, 20, messages),
                        IndexAccessor(6, messages),
                        R.a_2(
                            -632812321,
                            MessageItemLambda(
                                messages,
                                nameState as MutableState<*>,
                                stateB as LinkedHashMap<*, *>
                            ),
                            true
                        )
                    )
                }
            }
            return Unit
        }
    }
