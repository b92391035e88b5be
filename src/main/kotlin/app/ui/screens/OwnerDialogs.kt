package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.model.LibrarySong
import app.model.OwnerRow
import jsonutil.jsonObjects

// The owner tabs' dialogs that the rows and cards open by filling a state: the title/artist editor
// (✎), the row's "+хв" and "⇄ Замінити". Their buttons are the app's own: EditorContent (form
// with "Зберегти"), ContentLambda kinds 0/1 ("Застосувати" / "Замінити" -> ApplyAction), WebActions 0;
// and a library song's badges (🏷).

/** "Назва і автор · code" for a queue row, the now-playing Triple or a library song in [edit]. */
@Composable
internal fun MetaEditorDialog(viewModel: LibraryViewModel, edit: MutableState<Any?>) {
    val target = edit.value ?: return
    val meta = when (target) {
        is OwnerRow -> Triple(target.code, target.title, target.artist)
        is LibrarySong -> Triple(target.songCode, target.songTitle, target.artist)
        is Triple<*, *, *> -> Triple(target.first.toString(), target.second.toString(), target.third.toString())
        else -> return
    }
    val code = meta.first
    val title = remember(target) { mutableStateOf(meta.second) }
    val artist = remember(target) { mutableStateOf(meta.third) }
    val close = remember(edit) { { edit.value = null } }
    val form = remember(target) { EditorContent(viewModel, code, close, title, artist) }
    AlertDialog(
        onDismissRequest = close,
        title = { Text("Назва і автор · $code") },
        text = { form() },
        confirmButton = {
            TextButton(onClick = { viewModel.showResult("$code: скинуто до оригіналу", true, WebActions(code, 0)); close() }) {
                ActionButtonContent.resetToOriginal.invoke(null)
            }
        },
        dismissButton = { TextButton(onClick = close) { ActionButtonContent.cancelSave.invoke(null) } },
    )
}

/** The current row's "+хв" (minutes for this order) and a library row's "⇄ Замінити" (another library code into its slot). */
@Composable
internal fun RowDialogs(viewModel: LibraryViewModel, extend: MutableState<Any?>, replace: MutableState<Any?>) {
    (extend.value as? OwnerRow)?.let { row ->
        val minutes = remember(row) { mutableStateOf("") }
        val close = remember(extend) { { extend.value = null } }
        val apply = remember(row) { ContentLambda(viewModel, row, close, minutes, 0) }
        AlertDialog(
            onDismissRequest = close,
            title = { Text("+хв · ${row.title}") },
            text = { ComposeScreens.renderTextField(minutes.value, { minutes.value = it }, "хв (+30 / -15)", singleLine = true) },
            confirmButton = apply as @Composable () -> Unit,
            dismissButton = { TextButton(onClick = close) { ActionButtonContent.cancel.invoke(null) } },
        )
    }
    (replace.value as? OwnerRow)?.let { row ->
        val code = remember(row) { mutableStateOf("") }
        val close = remember(replace) { { replace.value = null } }
        val apply = remember(row) { ContentLambda(viewModel, row, close, code, 1) }
        AlertDialog(
            onDismissRequest = close,
            title = { Text("Замінити · бібліотека #${row.libSlot ?: 0}") },
            text = {
                Column {
                    ComposeScreens.renderTextField(code.value, { code.value = it }, "Код пісні", singleLine = true)
                    ActionButtonContent.deletionNote.invoke(null)
                }
            },
            confirmButton = apply as @Composable () -> Unit,
            dismissButton = { TextButton(onClick = close) { ActionButtonContent.cancelReplace.invoke(null) } },
        )
    }
}

/**
 * "Значки · code": the badges of the library song in [target] (the row's 🏷) with так/ні/авто,
 * the app's own dialog parts (LabelTextContent 0, ContentLambda kind 2, "Готово"). The badge
 * list is the panel's (loaded when still null); "Завантажую значки…" shows until it is there.
 */
@Composable
internal fun BadgeDialog(viewModel: LibraryViewModel, uiState: OwnerUiState, target: MutableState<Any?>) {
    val song = target.value as? LibrarySong ?: return
    LaunchedEffect(song) { if (uiState.badges == null) viewModel.loadInitial() }
    val close = remember(target) { { target.value = null } }
    val items = jsonObjects("items", uiState.badges)
    AlertDialog(
        onDismissRequest = close,
        title = remember(song) { LabelTextContent(song.songCode, 0) } as @Composable () -> Unit,
        text = remember(items, song) { ContentLambda(items, viewModel, "track", song.songCode) } as @Composable () -> Unit,
        confirmButton = { TextButton(onClick = close) { ActionButtonContent.done.invoke(null) } },
    )
}
