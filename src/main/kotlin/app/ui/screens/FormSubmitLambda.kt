package app.ui.screens

import androidx.compose.runtime.MutableState

/**
 * Submit of the title/artist form (EditorContent kind 0), done by UnsavedChangesCheck for
 * song [code]. It sends only the fields that differ from the values the form opened with (lib/meta,
 * "<code>: збережено"), nothing when none does, then closes the form. EditorContent remembers this
 * action keyed on the two states, so it is made while they still hold the opening values.
 */
@Suppress("UNCHECKED_CAST")
internal class FormSubmitLambda(
    viewModel: LibraryViewModel,
    code: String,
    titleState: MutableState<*>,
    authorState: MutableState<*>,
    close: () -> Unit,
) : () -> Unit {
    private val check = UnsavedChangesCheck(
        titleState as MutableState<String>,
        authorState as MutableState<String>,
        viewModel,
        object : () -> Any? { override fun invoke(): Any = close() },
        code,
        titleState.value,
        authorState.value,
    )

    override fun invoke() {
        check.invoke()
    }
}
