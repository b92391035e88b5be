package app.ui.screens

import app.ui.lists.KeySelectors
import app.ui.main.MessageItemLambda
import java.util.LinkedHashMap

/**
 * kind 0 draws saved items with a header, kind 1 a plain text list, and any other kind the message
 * list.
 */
class LazyListLambda private constructor(
        private val kind: Int,
        val scope: Any?,
        val items: Any?,
        val nameState: Any?,
        val stateB: Any?
    ) : (Any?) -> Any? {

        /**
         * Always kind 2. Messages go to `scope`, emptyState to `items`, messageState to
         * `nameState` and positions to `stateB`.
         */
        constructor(
            messages: T.r_2<*>,
            emptyState: J.b0_2<*>,
            messageState: J.b0_2<*>,
            positions: LinkedHashMap<*, *>
        ) : this(2, messages, emptyState, messageState, positions)

        /**
         * Parameter order differs from field order: p1, the ScreenModel, goes to `stateB` and p2
         * to `items`, while `kind` comes from p4. ContentLambda calls this with kind 1, passing
         * the items, owner, title and message.
         */
        constructor(p0: Any?, p1: ScreenModel, p2: Any?, p3: Any?, p4: Int) : this(
            kind = p4,
            scope = p0,
            items = p2,
            nameState = p3,
            stateB = p1
        )

        override fun invoke(p1: Any?): Any? {
            val lazyListScope = p1 as t.f_2
            when (kind) {
                0 -> {
                    val listState = stateB as ScreenModel
                    val config = scope as PlaylistState
                    t.f_2.a(lazyListScope, R.a_2(553389223, HeaderLambda(listState, 1, config), true))
                    val trackSummaryList = config.savedItems
                    val keySelector = KeySelectors(9)
                    lazyListScope.b(
                        trackSummaryList.size,
                        app.lambdas.ItemKeyLambda(keySelector, 16, trackSummaryList),
                        ContentTypeLambda(1, trackSummaryList),
                        R.a_2(
                            -632812321,
                            ItemsFooterLambda(
                                trackSummaryList,
                                items as J.b0_2<*>,
                                listState,
                                nameState as J.b0_2<*>
                            ),
                            true
                        )
                    )
                }
                1 -> {
                    // No key function is given, so text rows are identified only by position.
                    val texts = scope as List<*>
                    lazyListScope.b(
                        texts.size,
                        null,
                        T.a_2(3, texts),
                        R.a_2(-632812321, ItemsFooterLambda(
                            texts,
                            stateB as ScreenModel,
                            items as String,
                            nameState as String
                        ), true)
                    )
                }
                else -> {
                    val messages = scope as T.r_2<*>
                    // An empty message list shows the empty section, and zero message rows follow.
                    if (messages.isEmpty()) {
                        t.f_2.a(lazyListScope, R.a_2(-148778975, SectionLambda(1, items as J.b0_2<*>), true))
                    }
                    // Message rows are keyed through KeySelectors(17). The positions map is handed
                    // to every row.
                    val keySelector = KeySelectors(17)
                    lazyListScope.b(
                        messages.size,
                        app.lambdas.ItemKeyLambda(keySelector, 20, messages),
                        ContentTypeLambda(6, messages),
                        R.a_2(
                            -632812321,
                            MessageItemLambda(
                                messages,
                                nameState as J.b0_2<*>,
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
