/*
 * Runs DecodeBitmapCoroutine for the URL on the IO dispatcher and publishes the resulting bitmap
 * into a Compose produceState scope.
 */
package chat

import android.graphics.Bitmap
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BitmapLoader(
    private val url: String?
) {
    suspend operator fun invoke(resultState: ProduceStateScope<Bitmap?>) {
        var bitmap: Bitmap? = null
        if (url != null) {
            val coroutine = DecodeBitmapCoroutine(url, null)
            bitmap = withContext(Dispatchers.IO, coroutine as suspend CoroutineScope.() -> Bitmap?)
        }
        // The state is set even when url is null, so it ends as null instead of staying at an
        // earlier value.
        resultState.value = bitmap
    }
}
