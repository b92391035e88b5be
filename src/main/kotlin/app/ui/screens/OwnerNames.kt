package app.ui.screens

import app.model.OwnerApi
import app.model.OwnerResult
import androidx.compose.runtime.MutableState
import kotlinx.serialization.json.JsonObject

// Other names the owner-screen code uses for the same classes and values.

/** Reloads the host phrase lists. */
internal suspend fun syncPhraseLists(vm: LibraryViewModel) = parseLists(vm)

/** The author rename of the owner API under its other name. */
fun OwnerApi.update(from: String, to: String, dryRun: Boolean): OwnerResult = renameAuthor(from, to, dryRun)

/** SessionLambda as the rename form builds it, from its untyped text states. */
@Suppress("UNCHECKED_CAST", "FunctionName")
internal fun StatesLambda(textState: MutableState<Any?>, secondaryState: MutableState<Any?>, kind: Int) =
    SessionLambda(textState as MutableState<String>, secondaryState as MutableState<String?>, kind)

/** MultiActionLambda as the add-to-queue form builds it: (code or link, 2, position). */
@Suppress("FunctionName")
internal fun ItemListLambda(target: Any?, kind: Int, extra: Any?) = MultiActionLambda(target, kind, extra)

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

/** The player's short notice under the name the techno list uses. */
fun com.gatheringofthefallen.ponchofm.MainActivity.showMessage(text: String) = showToast(text)

/** The playlist's name as its credits line reads it. */
val app.model.TechnoList.title: String get() = name
/** The playlist's address on Suno (null when the playlist gives none). */
val app.model.TechnoList.playlistUrl: String? get() = url
