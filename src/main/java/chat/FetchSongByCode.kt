/*
 * Checks a code off the main thread and sets Found with its result, or Missing when the call
 * throws or reports no match.
 */
package chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchSongByCode(setState: (FetchState) -> Unit, base: String, code: String) {
    val tl = withContext(Dispatchers.IO) {
        runCatching { app.model.PayApi.checkPayment(base, code) }.getOrNull()?.takeIf { it.exists }
    }
    setState(if (tl != null) Found(tl) else Missing)
}
