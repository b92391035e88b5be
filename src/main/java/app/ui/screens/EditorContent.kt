/*
 * Renders one of two screen bodies from a single class, chosen by the constructor used. The first
 * is a form with two labelled fields and a confirm button. The second is a full-screen library
 * view with a header, a count, a search field and a lazy list. The untyped fields text and
 * callback hold different values in each mode, so invoke casts them according to kind. Field
 * values live in the MutableState objects passed in, so typing writes to the caller's state and
 * drives recomposition.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import chat.Colors
import chat.RouteLambdas
import app.ui.screens.ComposeScreens.renderTextField as LabeledTextField

/**
 * Вміст екрана: форма з назвою й автором або список бібліотеки з пошуком.
 */
internal class EditorContent {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                val title = titleState.value as String
                // remember without keys keeps the first handler for the life of this composition,
                // so it stays bound to the titleState seen first even if another state is passed
                // later.
                val onTitleChange = remember { ValueChangeLambda(titleState, 3) }
                LabeledTextField(title, onTitleChange, "Назва")
                val author = authorState.value as String
                val onAuthorChange = remember { ValueChangeLambda(authorState, 4) }
                LabeledTextField(author, onAuthorChange, "Автор")
                // In form mode text holds the view model and callback the data string. These casts
                // hold because the first constructor stores exactly these types.
                val viewModel = text as LibraryViewModel
                val data = callback as String
                // Дія кнопки перестворюється лише при зміні захоплених значень.
                val onSubmit = remember(viewModel, data, action, titleState, authorState) { FormSubmitLambda(viewModel, data, titleState, authorState, action) }
                Button(onClick = onSubmit, content = ScreenLambdas.confirmButton)
            }
            else -> Column(Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding()) {
                Row(
                    Modifier.fillMaxWidth().padding(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    IconButton(onClick = action, content = RouteLambdas.mainEntry as @Composable () -> Unit)
                    Text(
                        "БІБЛІОТЕКА",
                        Modifier.weight(1f),
                        style = TextStyle(color = Colors.title, fontSize = 28.sp, fontWeight = FontWeight.Bold),
                    )
                    // In list mode authorState holds the book list rather than an author string. A
                    // null list shows a count of 0, while a list of 12 books shows 12.
                    val books = authorState.value as List<*>?
                    Text(
                        (books?.size ?: 0).toString(),
                        Modifier.padding(end = 12.dp),
                        style = TextStyle(color = Colors.accent, fontSize = 24.sp, fontWeight = FontWeight.Bold),
                    )
                }
                val query = titleState.value as String
                // Keyed on titleState, so replacing the query state rebuilds the handler instead
                // of leaving it tied to the old state.
                val onQueryChange = remember(titleState) { ValueChangeLambda(titleState, 10) }
                OutlinedTextField(
                    value = query,
                    onValueChange = onQueryChange,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    label = RouteLambdas.queueEntry as @Composable () -> Unit,
                    singleLine = true,
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedTextColor = Colors.text,
                        unfocusedTextColor = Colors.text,
                        focusedBorderColor = Colors.accent,
                        unfocusedBorderColor = Colors.border,
                    ),
                )
                val list = text as List<*>
                val onOpen = callback as Function1<*, *>
                // The item content is rebuilt whenever authorState, the list or onOpen changes.
                // Otherwise the same content object is reused across recompositions.
                val itemsContent = remember(authorState, list, onOpen) { ListItemsLambda(list, authorState, onOpen, 1) }
                LazyColumn(
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    content = itemsContent,
                )
            }
        }
    }

    /** 0 = форма назви й автора, 1 = список бібліотеки. */
    private val kind: Int

    private val titleState: MutableState<*>
    private val authorState: MutableState<*>
    private val text: Any?
    private val callback: Any?
    private val action: () -> Unit

    /**
     * Form mode stores the view model and data in the untyped text and callback fields, which
     * invoke reads back by casting.
     */
    constructor(viewModel: LibraryViewModel, data: String, action: () -> Unit, titleState: MutableState<*>, authorState: MutableState<*>) {
        kind = 0
        this.text = viewModel
        this.callback = data
        this.action = action
        this.titleState = titleState
        this.authorState = authorState
    }

    /**
     * List mode uses titleState for the search query and authorState for the list whose size
     * appears in the header.
     */
    constructor(titleState: MutableState<*>, authorState: MutableState<*>, list: List<*>, onOpen: Function1<*, *>, action: () -> Unit) {
        kind = 1
        this.titleState = titleState
        this.authorState = authorState
        this.text = list
        this.callback = onOpen
        this.action = action
    }

}
