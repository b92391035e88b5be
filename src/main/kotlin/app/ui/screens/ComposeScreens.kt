/*
 * Draws the owner mode. LibraryScreen collects the view model's state flow and keeps the queue
 * poll running, then hands each state to renderOwnerPanel. That function holds a
 * PlaylistScreenLambda built once per view model, scope, context and base, and shows sign-in or
 * the tabs. Each tab starts its own load in a LaunchedEffect keyed on the view model, keeps dialog
 * targets and form text in remembered states, and fills a LazyColumn through a lambda object. A
 * confirmation is a ConfirmDialogState placed in a holder; renderOptionalNotice shows it and the
 * dismiss callback clears it. Buttons read the view model's busy flag and disable themselves while
 * a request runs.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import app.radio.ScreenLambda
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.OwnerRow
import app.model.ParsedLines
import app.radio.ActionHandler
import app.ui.theme.Accent
import app.ui.theme.Muted
import app.ui.theme.Outline
import app.ui.theme.TagText
import app.ui.theme.TextPrimary
import app.ui.theme.card
import jsonutil.jsonBool
import jsonutil.jsonInt
import jsonutil.jsonObjects
import jsonutil.jsonString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject

/**
 * The owner screens: the panel with its tabs, and the small widgets they share. Members are
 * static for the Java restart lambdas.
 */
object ComposeScreens {
    /** Tab titles of the signed-in owner panel, in the order of the tab bodies below. */
    @JvmField
    val sectionTitles: List<String> = listOf("ЧЕРГА", "БІБЛІОТЕКА", "ЖУРНАЛ", "АВТОРИ", "ФРАЗИ", "ПРАВИЛА", "АКАУНТ")

    /** Starts one sign-in attempt: the form shows progress until PlaylistResultHandler stores the outcome. */
    @JvmStatic
    fun updateSignInState(viewModel: LibraryViewModel, scope: CoroutineScope, context: Context, retry: Boolean) {
        // Set before the launch, so the sign-in button turns disabled at once. Clearing message
        // removes the previous attempt's outcome.
        viewModel.state.update { it.copy(signingIn = true, message = null) }
        // Runs in the given scope. From LibraryScreen that is a remembered composition scope, so
        // leaving the screen cancels a pending attempt.
        scope.launch { PlaylistResultHandler(viewModel, context, retry)() }
    }

    /**
     * A labelled outlined field. numeric only switches the keyboard to digits and does not filter
     * what is typed; the result of onValueChange is dropped.
     */
    @JvmStatic
    @Composable
    fun renderTextField(
        value: String,
        onValueChange: (String) -> Any?,
        label: String,
        modifier: Modifier = Modifier.fillMaxWidth(),
        singleLine: Boolean = false,
        numeric: Boolean = false,
        minLines: Int = 1,
    ) {
        OutlinedTextField(
            value = value,
            onValueChange = { onValueChange(it) },
            modifier = modifier,
            label = { Text(label) },
            singleLine = singleLine,
            minLines = minLines,
            keyboardOptions = if (numeric) KeyboardOptions(keyboardType = KeyboardType.Number) else KeyboardOptions.Default,
        )
    }

    /**
     * A bold text button. When disabled, its label is drawn Muted whatever color is passed.
     */
    @JvmStatic
    @JvmName("renderActionButton")
    @Composable
    fun renderActionButton(text: String, color: Color = Accent, enabled: Boolean = true, onClick: () -> Any?) {
        TextButton(onClick = { onClick() }, enabled = enabled) {
            Text(text, color = if (enabled) color else Muted, fontWeight = FontWeight.Bold)
        }
    }

    /** A value from the owner JSON as text; null shows a dash. */
    @JvmStatic
    @Composable
    fun renderValue(value: Any?) {
        Text(value?.toString() ?: "—", color = TextPrimary, fontSize = 14.sp)
    }

    /** One label and its value, with an action button. */
    @JvmStatic
    @Composable
    fun renderPairRow(label: String, value: String, actionText: String, viewModel: LibraryViewModel, onClick: () -> Any?) {
        Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
            Column(Modifier.weight(1f)) {
                Text(label, color = Muted, fontSize = 12.sp)
                Text(value, color = TextPrimary)
            }
            // Disabled while the view model reports a request in progress, so the action cannot be
            // started twice.
            renderActionButton(actionText, enabled = !viewModel.state.value.busy, onClick = onClick)
        }
    }

    /** The yes/no dialog of a pending confirmation; nothing while dialog is null. */
    @JvmStatic
    @JvmName("renderOptionalNotice")
    @Composable
    internal fun renderOptionalNotice(dialog: ConfirmDialogState?, onDismiss: () -> Any?) {
        // Returning before AlertDialog keeps the dialog out of composition while nothing is
        // pending.
        if (dialog == null) return
        // Tapping outside or the no button calls onDismiss, and ConfirmButton gets it too. The
        // callers in this file pass a lambda that sets their dialog holder back to null. The text
        // lambda is keyed on dialog, so each new confirmation gets its own.
        AlertDialog(
            onDismissRequest = { onDismiss() },
            // ScreenLambda kind 1 draws the dialog text.
            text = remember(dialog) { composableLambdaInstance(-1461802606, true, ScreenLambda(1, dialog)) as @Composable () -> Unit },
            confirmButton = { ConfirmButton(dialog) { onDismiss() } },
            dismissButton = { TextButton(onClick = { onDismiss() }) { ActionButtonContent.no.invoke(null) } },
        )
    }

    /** The signed-out owner panel: one Google sign-in button. */
    @JvmStatic
    @Composable
    fun renderSignIn(state: OwnerUiState, onSignIn: () -> Unit) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("Режим власника: увійди акаунтом Google власника радіо.", color = TextPrimary)
            // The label and the enabled flag both follow signingIn, so a second tap cannot start a
            // parallel attempt.
            renderActionButton(if (state.signingIn) "Входжу…" else "Увійти через Google", enabled = !state.signingIn, onClick = onSignIn)
        }
    }

    /** One host phrase list: tap to select it; the selected one shows its lines for editing. */
    @JvmStatic
    @Composable
    fun renderPhraseGroup(item: ParsedLines, selected: Boolean, onSelect: () -> Any?, onSave: (List<String>) -> Any?, onEdit: () -> Any?) {
        // The outline is Accent for the selected list and Outline for the others.
        Column(Modifier.fillMaxWidth().padding(vertical = 4.dp).card(if (selected) Accent else Outline).padding(10.dp)) {
            Column(Modifier.fillMaxWidth().clickable { onSelect() }) {
                // A list whose default flag is false gets a pencil mark after its name.
                Text(item.name + if (item.default) "" else " ✎", color = TextPrimary, fontWeight = FontWeight.Bold)
                if (item.desc.isNotEmpty()) Text(item.desc, color = Muted, fontSize = 12.sp)
            }
            if (selected) {
                // Keyed on item, so a reloaded list replaces unsaved edits. The lines are joined
                // with newlines for the multi-line field.
                val text = remember(item) { mutableStateOf(item.lines.joinToString("\n")) }
                renderTextField(text.value, { text.value = it }, "Фрази (по одній у рядку)", minLines = 3)
                if (item.placeholders.isNotEmpty()) {
                    Text("Можна вставляти: " + item.placeholders.joinToString(", "), color = TagText, fontSize = 12.sp)
                }
                Row {
                    // Saving splits on line breaks, trims each line and drops empty ones, so
                    // "a\n\n b " saves ["a", "b"].
                    renderActionButton("Зберегти", onClick = { onSave(text.value.lines().map { it.trim() }.filter { it.isNotEmpty() }) })
                    renderActionButton("Редагувати", Muted, onClick = onEdit)
                }
            }
        }
    }

    /** A queue row in the edit dialogs: position, title, artist and code. */
    @JvmStatic
    @Composable
    fun renderItemCard(row: OwnerRow, viewModel: LibraryViewModel, onClose: () -> Any?) {
        Column(Modifier.fillMaxWidth().card(Outline).padding(10.dp)) {
            Text("#${row.pos} ${row.title}", color = TextPrimary, fontWeight = FontWeight.Bold)
            Text("${row.artist} · ${row.displayCode()}", color = Muted, fontSize = 12.sp)
            renderActionButton("Закрити", Muted, enabled = !viewModel.state.value.busy, onClick = onClose)
        }
    }

    /** The same row as [renderItemCard] for a paid order, with its minutes left. */
    @JvmStatic
    @Composable
    fun renderAltItemCard(row: OwnerRow, viewModel: LibraryViewModel, onClose: () -> Any?) {
        Column(Modifier.fillMaxWidth().card(Accent).padding(10.dp)) {
            Text("#${row.pos} ${row.title}", color = TextPrimary, fontWeight = FontWeight.Bold)
            // Minutes left are rounded down, and a missing paidSecLeft counts as 0, so 150 s shows
            // "2 хв".
            Text("${row.artist} · ${row.displayCode()} · оплачено: ${(row.paidSecLeft ?: 0) / 60} хв", color = TagText, fontSize = 12.sp)
            renderActionButton("Закрити", Muted, enabled = !viewModel.state.value.busy, onClick = onClose)
        }
    }

    /** The owner panel for one state value: header, notice, sign-in or tabs. */
    @JvmStatic
    @Composable
    fun renderOwnerPanel(viewModel: LibraryViewModel, uiState: OwnerUiState, base: String, @Suppress("UNUSED_PARAMETER") title: String, onRetry: () -> Any?) {
        val scope = rememberCoroutineScope()
        val context = LocalContext.current
        // One holder per view model, overwritten on every call. The remembered panel lambda reads
        // the newest state without being rebuilt.
        val state = remember(viewModel) { mutableStateOf(uiState) }
        state.value = uiState
        // Rebuilt only when viewModel, scope, context or base change, not when a new state
        // arrives.
        val panel = remember(viewModel, scope, context, base) { PlaylistScreenLambda(viewModel, scope, context, { onRetry() }, state, base) }
        panel()
    }

    /** Tab 0, the queue: now playing, the rows with their buttons, the free add form. */
    @JvmStatic
    @Composable
    fun renderMainContent(viewModel: LibraryViewModel, uiState: OwnerUiState) {
        // The dialog targets and form texts live here, outside the LazyColumn, so they survive
        // rows scrolling away. The same holders go to ListScreenLambda and to the dialogs below.
        val dialog = remember { mutableStateOf<Any?>(null) }
        val edit = remember { mutableStateOf<Any?>(null) }
        val minutes = remember { mutableStateOf("") }
        val extend = remember { mutableStateOf<Any?>(null) }
        val replace = remember { mutableStateOf<Any?>(null) }
        val link = remember { mutableStateOf("") }
        val position = remember { mutableStateOf("") }
        LazyColumn(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
            ListScreenLambda(uiState, viewModel, dialog, edit, minutes, extend, replace, link, position)(this)
        }
        // The as? cast shows nothing unless dialog holds a ConfirmDialogState; dismissing resets
        // it to null.
        renderOptionalNotice(dialog.value as? ConfirmDialogState) { dialog.value = null }
        // MetaEditorDialog gets edit, and RowDialogs gets extend and replace: the same holders
        // ListScreenLambda received.
        MetaEditorDialog(viewModel, edit)
        RowDialogs(viewModel, extend, replace)
    }

    /** Tab 1, the song library of the station at base (loaded once), or the search results. */
    @JvmStatic
    @Composable
    fun renderSecondTab(viewModel: LibraryViewModel, uiState: OwnerUiState, base: String) {
        // Runs once per viewModel and base. LoadIfEmptyTask gets uiState as it was when the effect
        // started.
        LaunchedEffect(viewModel, base) { LoadIfEmptyTask(uiState, viewModel, base).run() }
        val query = remember { mutableStateOf("") }
        val dialog = remember { mutableStateOf<Any?>(null) }
        val edit = remember { mutableStateOf<Any?>(null) }
        val badges = remember { mutableStateOf<Any?>(null) }
        // A non-empty search result replaces the library. With 3 hits, those 3 rows show; with
        // none, the whole library shows.
        val shown = uiState.search.ifEmpty { uiState.library }
        LazyColumn(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
            ItemListLambda(shown, uiState, query, viewModel, base, dialog, edit, badges)(this)
        }
        renderOptionalNotice(dialog.value as? ConfirmDialogState) { dialog.value = null }
        MetaEditorDialog(viewModel, edit)
        BadgeDialog(viewModel, uiState, badges)
    }

    /** Tab 2, the radio journal and the bridge journal. */
    @JvmStatic
    @Composable
    fun renderThirdTab(viewModel: LibraryViewModel, uiState: OwnerUiState) {
        // The journal reloads each time this tab enters composition.
        LaunchedEffect(viewModel) { viewModel.reloadJournal() }
        LazyColumn(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
            MultiActionLambda(uiState, 0, viewModel)(this)
        }
    }

    /** Tab 3, the author badges: loaded on first show, one decision row set per author. */
    @JvmStatic
    @Composable
    fun renderFourthTab(viewModel: LibraryViewModel, uiState: OwnerUiState) {
        // Loads only while badges is still null, so returning to the tab after a load fetches
        // nothing.
        LaunchedEffect(viewModel) { if (uiState.badges == null) viewModel.loadInitial() }
        // Author names are the keys of the badges' author object. With {"author":{"A":…,"B":…}}
        // the list is ["A","B"]; a missing or non-object value gives an empty list.
        val authors = (uiState.badges?.get("author") as? JsonObject)?.keys?.toList().orEmpty()
        // The items array of the same badges object; this one list is passed to every author's
        // rows.
        val kinds = jsonObjects("items", uiState.badges)
        val from = remember { mutableStateOf("") }
        val to = remember { mutableStateOf("") }
        val dialog = remember { mutableStateOf<Any?>(null) }
        LazyColumn(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
            // The author rename card (HeaderLambda variant 0: preview, then confirm).
            item { HeaderLambda(from, viewModel, to, uiState, dialog)(this) }
            item { with(SectionLambda(viewModel, 0, authors)) { Content() } }
            // Each author adds a bold name item, then its rows through LazyListLambda variant 1
            // under the "author" scope.
            for (author in authors) {
                item { Text(author, color = TextPrimary, fontWeight = FontWeight.Bold) }
                LazyListLambda(kinds, viewModel, "author", author, 1)(this)
            }
        }
        renderOptionalNotice(dialog.value as? ConfirmDialogState) { dialog.value = null }
    }

    /** Tab 4, the host phrase lists. */
    @JvmStatic
    @Composable
    fun renderFifthTab(viewModel: LibraryViewModel, uiState: OwnerUiState) {
        // Refreshes only while no host lists are loaded, so reopening the tab keeps the lists
        // already fetched.
        LaunchedEffect(viewModel) { if (uiState.host.isEmpty()) viewModel.refresh() }
        // selected and editing start as null and go to LazyListLambda variant 0, which reads and
        // writes them.
        val selected = remember { mutableStateOf<String?>(null) }
        val editing = remember { mutableStateOf<ParsedLines?>(null) }
        LazyColumn(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
            LazyListLambda(uiState, viewModel, selected, editing, 0)(this)
        }
    }

    /** Tab 5, the rules: the paid-wait switch and the listener count. */
    @JvmStatic
    @Composable
    fun renderSixthTab(viewModel: LibraryViewModel, uiState: OwnerUiState) {
        LaunchedEffect(viewModel) { viewModel.reloadLater() }
        Column(Modifier.fillMaxWidth().padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // When jsonInt finds no count, a dash shows instead.
            Text("Слухачів зараз: ${jsonInt("count", uiState.listeners) ?: "—"}", color = TextPrimary)
            Row {
                Text("Пауза хвилин до LIVE", Modifier.weight(1f), color = TextPrimary)
                // Disabled until rules has loaded and while a request is busy. Toggling hands the
                // new value to ActionHandler kind 1.
                Switch(
                    checked = jsonBool("paidWaitLive", uiState.rules),
                    onCheckedChange = { ActionHandler(1, viewModel).invoke(it) },
                    enabled = uiState.rules != null && !uiState.busy,
                )
            }
        }
    }

    /** The last tab: who is signed in and what the bridge says about the account. */
    @JvmStatic
    @Composable
    fun renderFallbackTab(viewModel: LibraryViewModel, uiState: OwnerUiState) {
        Column(Modifier.fillMaxWidth().padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The ⟳ here only calls syncPending. Without a session, the email shows as a dash.
            renderPairRow("Акаунт", uiState.session?.email ?: "—", "⟳", viewModel) { viewModel.syncPending() }
            Text(if (uiState.verified) "Міст підтвердив власника: ${jsonString("email", uiState.me)}" else "Міст ще не підтвердив власника.", color = Muted)
        }
    }
}

/** The owner screen: the panel over the view model's state, with the 5-second queue poll while it is shown. */
@Composable
fun LibraryScreen(model: LibraryViewModel, base: String, onBack: () -> Unit) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Seeded with the flow's current value, so the first frame already has data. The collector
    // then copies each later emission in.
    val state = remember(model) { mutableStateOf(model.state.value) }
    LaunchedEffect(model) { model.state.collect { state.value = it } }
    // The poll runs while the screen stays in composition and is cancelled when it leaves.
    LaunchedEffect(model) { model.pollUpdates() }
    // While this screen is shown, the system back key calls onBack.
    androidx.activity.compose.BackHandler(onBack = onBack)
    ComposeScreens.renderOwnerPanel(model, state.value, base, "ВЛАСНИК") {
        // Signed out, ⟳ retries the sign-in; signed in, it reloads everything the panel shows.
        if (state.value.session == null) {
            ComposeScreens.updateSignInState(model, scope, context, true)
        } else {
            // Calls the four reloads one after another on the current thread of the tap.
            model.syncPending(); model.refresh(); model.loadInitial(); model.reloadLater()
        }
    }
}

/** The on-air song at the top of the owner queue: title, then artist and code. */
@Composable
internal fun CurrentTrackCard(now: Triple<String, String, String>?) {
    Column(Modifier.fillMaxWidth().card(Accent).padding(10.dp)) {
        Text("ЗАРАЗ В ЕФІРІ", color = Accent, fontSize = 12.sp, fontWeight = FontWeight.Bold)
        // A null triple shows a dash in place of the song.
        if (now == null) {
            Text("—", color = Muted)
        } else {
            // second is the bold line, and third then first go below it: ("A1", "Song", "Band")
            // shows "Song", then "Band · A1".
            Text(now.second, color = TextPrimary, fontWeight = FontWeight.Bold)
            Text("${now.third} · ${now.first}", color = Muted, fontSize = 14.sp)
        }
    }
}
