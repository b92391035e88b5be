package chat

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.model.ChatMessage

/**
 * The chat list's row content as the lazy list calls it (scope, index): one MessageBubble for the
 * message at the index. The arguments come untyped from LazyListLambda.
 */
@Suppress("UNCHECKED_CAST")
class MessageItemLambda(messages: List<*>, selected: MutableState<*>, lookup: LinkedHashMap<*, *>) : @Composable (LazyItemScope, Int) -> Unit {
    private val bubble = MessageBubble(
        messages as List<ChatMessage>,
        selected as MutableState<ChatMessage?>,
        lookup as LinkedHashMap<String, ChatMessage>,
    )

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) = bubble(scope, index)
}
