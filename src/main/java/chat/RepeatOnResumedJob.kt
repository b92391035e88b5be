package chat

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

/** Runs the refresh loop while the lifecycle owner is resumed. */
suspend fun repeatOnResumedJob(
    lifecycleOwner: LifecycleOwner,
    base: String,
    cameraBitmapState: MutableState<Bitmap?>,
) {
    // Cancelled when the owner leaves RESUMED, restarted fresh on each resume.
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        cameraRefreshLoop(base, cameraBitmapState)
    }
}
