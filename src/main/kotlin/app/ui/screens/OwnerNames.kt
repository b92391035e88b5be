package app.ui.screens

import app.model.OwnerApi
import androidx.compose.runtime.MutableState
import kotlinx.serialization.json.JsonObject

// Other names the owner-screen code uses for the same classes and values.

/** SessionLambda as the rename form builds it, from its untyped text states. */
@Suppress("UNCHECKED_CAST", "FunctionName")
internal fun StatesLambda(textState: MutableState<Any?>, secondaryState: MutableState<Any?>, kind: Int) =
    SessionLambda(textState as MutableState<String>, secondaryState as MutableState<String?>, kind)

/** The journal rows (kind 0: radio journal, 1: bridge journal) as lazy-item content. */
@Suppress("FunctionName")
internal fun ItemContent(kind: Int, entries: List<JsonObject>) = ListEntryLambda(kind, entries).content

/** The show-result task the view model launches. */
internal class ShowResultTask(
    private val viewModel: LibraryViewModel,
    private val okMsg: String,
    private val reload: Boolean,
    private val block: (OwnerApi) -> Any?,
) {
    suspend fun run() = PaidWaitCoroutine(viewModel, okMsg, reload, block)
}

/** The first load of the owner panel: the badges. */
internal class LoadInitialTask(private val viewModel: LibraryViewModel) {
    suspend fun run() = loadState(viewModel)
}
