/*
 * Compares the trimmed field values with the saved ones. If either differs, it asks the view model
 * to show a result carrying a kind-0 ScreenContent2 update, with this.title as the code, the
 * changed codeState value as title and the changed titleState value as artist. Unchanged fields
 * are sent as null. onConfirm runs in every case.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState

internal class UnsavedChangesCheck(private val codeState: MutableState<String>, private val titleState: MutableState<String>, private val callbacks: LibraryViewModel, private val onConfirm: () -> Any?, private val title: String, private val savedCode: String, private val savedTitle: String) : () -> Any? {
    override fun invoke(): Any {
        val code2 = codeState.value.trim()
        val newCode: String?
        if (code2 != savedCode) {
            newCode = code2
        } else {
            newCode = null
        }
        val title = titleState.value.trim()
        var newTitle: String?
        if (title != this.savedTitle) {
            newTitle = title
        } else {
            newTitle = null
        }
        if (newCode != null || newTitle != null) {
            val toast: String = this.title + ": збережено"
            val update = ScreenContent2(this.title, newCode, newTitle, 0)
            callbacks.showResult(toast, true, update)
        }
        onConfirm.invoke()
        return Unit
    }
}
