/*
 * Declares signatures for content-capture helpers so that calling code compiles. Both functions
 * only throw UnsupportedOperationException when run, and d_2 pairs a session with its view.
 */
package y0

import android.view.View
import android.view.contentcapture.ContentCaptureSession

// Compile-only: Compose content-capture shims, FunctionRefDispatcher kind 6.

/** ViewCompatShims.setImportantForContentCapture. */
object g_2 {
    @JvmStatic
    fun a(view: View, mode: Int): Unit = throw UnsupportedOperationException("library internal")
}

/** ViewCompatShims.getContentCaptureSession. */
object f_2 {
    @JvmStatic
    fun a(view: View): ContentCaptureSession? = throw UnsupportedOperationException("library internal")
}

/** ContentCaptureSessionCompat. */
class d_2(val session: ContentCaptureSession, val view: View)
