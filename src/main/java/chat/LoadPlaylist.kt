package chat

import androidx.compose.runtime.MutableState
import app.model.PriceList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads playlist metadata for the provided id; the flag is set when nothing could be loaded.
 */
suspend fun loadPlaylist(
    playlistId: String,
    playlistState: MutableState<PriceList?>,
    loadingState: MutableState<Boolean>,
) {
    // The fetch runs on the IO dispatcher; the result, possibly null, replaces any previous
    // playlist.
    playlistState.value = withContext(Dispatchers.IO) {

        fetchPlaylist(playlistId)
    }
    // Written after the playlist, so it is true only when the fetch returned null.
    loadingState.value = playlistState.value == null
}
