package app.ui.screens

import app.model.ParsedLines
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Після розбору рядків фраз: через showResult показує «Фрази … збережено»
 * і запускає оновлення даних.
 */
internal class ImportLinesHandler(private val viewModel: LibraryViewModel, private val parsedLines: ParsedLines) : (List<String>) -> Unit {
    override fun invoke(lines: List<String>) {
        val name = parsedLines.name
        val okMsg = "Фрази «$name» збережено"
        // reload is false here because the refresh is launched separately on the next line.
        viewModel.showResult(okMsg, false, MultiActionLambda(name, 4, lines))
        // This runs in its own coroutine and does not wait for the task that showResult launches.
        viewModel.viewModelScope.launch { RefreshTask(viewModel).run() }
    }
}
