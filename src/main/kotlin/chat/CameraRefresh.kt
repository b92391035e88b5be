package chat

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The studio camera ("СТУДІЯ НАЖИВО"): fetches the current frame of `<base>/live/frame.jpg` every
 * 4 seconds into [frame]; null when the camera is off or the fetch fails (the screen then shows
 * its "not on air" card). Runs until cancelled.
 */
suspend fun cameraRefreshLoop(base: String, frame: MutableState<Bitmap?>) {
    while (true) {
        frame.value = withContext(Dispatchers.IO) {
            loadBitmap(base.trimEnd('/') + "/live/frame.jpg?t=" + System.currentTimeMillis())
        }
        delay(4000)
    }
}
