/*
 * Runs the search through SearchOrLoadTask mode 1 on the IO dispatcher, then maps the reply's
 * items into LibrarySong rows.
 */
package app.ui.screens

import app.model.LibrarySong
import app.model.OwnerResult
import jsonutil.jsonObjects
import jsonutil.jsonString
import kotlinx.coroutines.flow.update

/** Пошук пісень у базі: library/search, результат — у state.searchResults. */
internal class SearchSongsTask(private val viewModel: LibraryViewModel, private val query: String) {
    suspend fun run() {
        val r = viewModel.runOnIo(SearchOrLoadTask(viewModel, query, 1)) as OwnerResult
        // A failed reply leaves previous results unchanged.
        if (viewModel.handleResponse(r, null)) {
            viewModel.state.update {
                val items = jsonObjects("items", r.json).map {
                    // Only code, title and artist come from the reply. The remaining fields are
                    // fixed at 0 and false.
                    LibrarySong(jsonString("code", it), jsonString("title", it), jsonString("artist", it), 0, false, false)
                }
                it.copy(search = items)
            }
        }
    }
}
