package app.ui

import app.net.normalizeBaseUrl

object UiMessages {
    /** The server address normalizer under the name the resolver uses (app.net.normalizeBaseUrl). */
    fun normalizeUrl(text: String): String? = normalizeBaseUrl(text)
}
