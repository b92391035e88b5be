package app.ui.screens

import androidx.compose.runtime.MutableState

/**
 * Submit of the library song form (EditorContent kind 0): sends the edited title and author of
 * song [code] as library metadata (lib/meta, the ScreenContent2 kind 0 block), then closes the form.
 */
internal class FormSubmitLambda(
    private val viewModel: LibraryViewModel,
    private val code: String,
    private val titleState: MutableState<*>,
    private val authorState: MutableState<*>,
    private val close: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        viewModel.showResult("Збережено", true, ScreenContent2(code, titleState.value, authorState.value, 0))
        close()
    }
}
