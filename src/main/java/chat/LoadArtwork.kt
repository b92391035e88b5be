package chat

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the artwork bitmap on the IO dispatcher and stores it in the state; a null URL yields null.
 */
suspend fun loadArtwork(
    imageUrl: String?,
    bitmapState: MutableState<Bitmap?>,
) {
    // Only the load runs on the IO dispatcher; the state is assigned back on the caller's context.
    bitmapState.value = if (imageUrl != null) withContext(Dispatchers.IO) { loadBitmap(imageUrl) } else null
}
