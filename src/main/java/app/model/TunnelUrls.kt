package app.model

import java.net.URI
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Tunnel validation helpers
 */
object TunnelUrls {
    private val jsonParser = Json { ignoreUnknownKeys = true }
    /**
     * Labels are lowercase letters and digits joined by single hyphens:
     * quiet-river-42.trycloudflare.com matches, -a.trycloudflare.com does not.
     */
    private val tunnelHostPattern =
        Regex("^[a-z0-9]+(?:-[a-z0-9]+)*\\.trycloudflare\\.com$")

    // Accept https://<label>.trycloudflare.com, or the gateway host.
    // Reject arbitrary hosts, credentials, ports, query, fragment and paths; HTTPS only.
    fun validateBaseUrl(candidate: String): String? = runCatching {
        val uri = URI(candidate.trim())
        if (!(uri.scheme ?: "").equals("https", ignoreCase = true)) return null
        if (uri.rawUserInfo != null || uri.port != -1 || uri.rawQuery != null || uri.rawFragment != null) return null
        // Only an empty path or a lone slash passes, so a URL ending in /api is rejected.
        if ((uri.rawPath ?: "") !in listOf("", "/")) return null
        val host = uri.host?.lowercase() ?: return null
        if (host != "https://gateway.example".substringAfter("://")) {
            if (!tunnelHostPattern.matches(host)) return null
        }
        "https://$host"
    }.getOrNull()

    // Parse a JSON body of shape {base:"https://..."}.
    fun parseBaseUrl(jsonText: String?): String? = runCatching {
        val root = jsonParser.parseToJsonElement(jsonText.orEmpty().trim().removePrefix("\uFEFF")) as? JsonObject ?: return null
        val prim = root["base"] as? JsonPrimitive ?: return null
        // A number, boolean or JSON null under base gives null.
        if (!prim.isString) return null
        validateBaseUrl(prim.content?.trim() ?: return null)
    }.getOrNull()
}
