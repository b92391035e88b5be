/*
 * Mode 0 launches a library load and returns Unit. Other modes perform the search request
 * synchronously and return the API result, so it suits runOnIo.
 */
package app.ui.screens

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.net.URLEncoder

/**
 * mode 0 — завантаження бібліотеки з base (text), інакше — пошук
 * library/search за text.
 */
internal class SearchOrLoadTask(private val viewModel: LibraryViewModel, private val text: String, private val mode: Int) : () -> Any? {
    override fun invoke(): Any? {
        // The text is URL-encoded as UTF-8, so "a b" is sent as q=a+b.
        when (this.mode) {
            0 -> {
                this.viewModel.viewModelScope.launch { LoadLibraryTask(this@SearchOrLoadTask.viewModel, this@SearchOrLoadTask.text).run() }
                return Unit
            }
            else -> return this.viewModel.libraryApi.get("library/search", "?q=${URLEncoder.encode(this.text, "UTF-8")}")
        }
    }
}
