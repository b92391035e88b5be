package app.net

import java.net.URI

/**
 * A typed or built-in server address in the one form the app joins paths to: http or https, a
 * host, an optional port and path, no trailing slash, no query. Blank or unusable text gives
 * null.
 */
fun normalizeBaseUrl(text: String): String? {
    val trimmed = text.trim().trimEnd('/')
    if (trimmed.isEmpty()) return null
    val uri = runCatching { URI(trimmed) }.getOrNull() ?: return null
    val scheme = uri.scheme?.lowercase()
    val host = uri.host?.lowercase()
    if (scheme != "http" && scheme != "https" || host.isNullOrEmpty()) return null
    if (uri.rawQuery != null || uri.rawFragment != null || uri.rawUserInfo != null) return null
    val port = if (uri.port == -1) "" else ":${uri.port}"
    return "$scheme://$host$port${uri.rawPath.orEmpty()}"
}
