package chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A null detail lookup reports Missing; any non-null one reports Found.
 */
suspend fun fetchSongByCode(setState: (FetchState) -> Unit, code: String) {
    val tl = withContext(Dispatchers.IO) {
        FetchSongDetails(code)
    }
    setState(if (tl != null) Found(tl) else Missing)
}
