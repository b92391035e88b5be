/*
 * Each new string is written into the shared Compose MutableState, then the view model's
 * resetState runs, whichever mode was given.
 */
package app.ui.screens

class TextInputCallback(
    private val viewModel: LibraryViewModel,
    private val textState: androidx.compose.runtime.MutableState<String>,
    private val mode: Int,
) : (String) -> Unit {
    override operator fun invoke(value: String) {
        when (mode) {
            0 -> { textState.value = value; viewModel.resetState() }
            else -> { textState.value = value; viewModel.resetState() }
        }
    }
}
