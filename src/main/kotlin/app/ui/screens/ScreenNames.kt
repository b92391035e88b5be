@file:Suppress("FunctionName", "UNCHECKED_CAST")

package app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.model.OwnerRow

// The owner screens' classes under the other names the compiled list content (ContentLambda,
// ItemListLambda, ListScreenLambda, LazyListLambda) and EditorContent use for them; the untyped
// states they pass are cast here.

/** The badge dialog's confirm action (ApplyAction kind 0: "+хв"). */
internal fun EditActionLambda(viewModel: LibraryViewModel, item: OwnerRow, next: Function0<*>, state: MutableState<*>) =
    ApplyAction(viewModel, item, next as () -> Unit, state)

/** The replace dialog's confirm action (ApplyAction kind 1). */
internal fun EditActionLambda(viewModel: LibraryViewModel, next: Function0<*>, item: OwnerRow, state: MutableState<*>) =
    ApplyAction(viewModel, next as () -> Unit, item, state)

/** The library tab's search bar (HeaderLambda variant 2). */
fun ListItemsLambda(uiState: OwnerUiState, songs: List<*>, query: MutableState<*>, viewModel: LibraryViewModel, base: String) =
    HeaderLambda(uiState, songs, query as MutableState<String>, viewModel, base)

/** The queue tab's now-playing card (HeaderLambda variant 1). */
fun ListItemsLambda(uiState: OwnerUiState, viewModel: LibraryViewModel, dialog: MutableState<*>, renameText: MutableState<*>, minutes: MutableState<*>) =
    HeaderLambda(uiState, viewModel, dialog as MutableState<String>, renameText, minutes as MutableState<String>)

/** The public library list's rows with their loading and empty items (ScreenContent2 kind 1). */
internal fun ListItemsLambda(items: List<*>, state: MutableState<*>, onOpen: Function1<*, *>, kind: Int): LazyListScope.() -> Unit =
    ScreenContent2(items, state, onOpen, kind) as LazyListScope.() -> Unit

/** A text field's setter (TextSetter) as onValueChange. */
internal fun ValueChangeLambda(state: MutableState<*>, kind: Int): (String) -> Unit =
    TextSetter(state as MutableState<String>, kind) as (String) -> Unit

/** The queue tab's section items (QueueItem: 1 = "ЧЕРГА · N", 2 = loading / empty). */
internal fun StateSectionLambda(state: OwnerUiState, kind: Int): @Composable (LazyItemScope) -> Unit = { QueueItem(state, kind)(it) }

/** Section items of SectionLambda (1 = "ФРАЗИ ВЕДУЧОГО · N" with reload) as lazy-item content. */
fun HeaderLambda(subject: Any?, variant: Int, target: Any?): @Composable (LazyItemScope) -> Unit =
    { scope -> with(SectionLambda(subject, variant, target)) { scope.Content() } }

/** ItemRenderer's items (0 = "ЖУРНАЛ РАДІО", 1 = the chat status text) as lazy-item content. */
internal fun SectionLambda(kind: Int, data: Any): @Composable (LazyItemScope) -> Unit = { ItemRenderer(kind, data)(it) }

/** The queue tab's rows (ItemRow) as lazy-items row content. */
fun ItemRow(items: List<*>, viewModel: LibraryViewModel, timeState: MutableState<*>, editState: MutableState<*>, extendState: MutableState<*>, replaceState: MutableState<*>) =
    ItemRow(
        items as List<OwnerRow>, viewModel, timeState as MutableState<String?>, editState as MutableState<OwnerRow?>,
        extendState as MutableState<OwnerRow?>, replaceState as MutableState<OwnerRow?>,
    ).content

/** The queue tab's add-to-queue panel (TrackDetailsItem) as the queue list names its states. */
internal fun TrackDetailsItem(chatIdState: MutableState<*>, tabState: MutableState<*>, owner: LibraryViewModel) =
    TrackDetailsItem(chatIdState as MutableState<String>, tabState as MutableState<String>, owner)
