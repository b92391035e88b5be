/*
 * Performs one of three actions keyed on a single string. Kinds 0 and 1 post a reset request
 * through the OwnerApi argument, sending the string as code to lib/meta or as name to host/texts.
 * Any other kind treats the string as a base URL and returns a new WebView loading its techno.html
 * page.
 */
package app.ui.screens

import android.content.Context
import android.webkit.WebView
import app.model.OwnerApi
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal class WebActions(private val baseUrl: String, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        val baseUrl = this.baseUrl
        when (kind) {
            0 -> {
                val api = arg as OwnerApi
                val body = buildJsonObject {
                    put("code", baseUrl)
                    put("reset", true)
                }
                return api.post("lib/meta", body)
            }
            1 -> {
                val api = arg as OwnerApi
                val body = buildJsonObject {
                    put("name", baseUrl)
                    put("reset", true)
                }
                return api.post("host/texts", body)
            }
            else -> {
                // trimEnd removes every trailing slash, so "base", "base/" and "base//" all become
                // "base/techno.html".
                val baseUrl2 = baseUrl.trimEnd('/') + "/techno.html"
                val context = arg as Context
                val webView = WebView(context)
                webView.settings.javaScriptEnabled = true
                webView.settings.domStorageEnabled = true
                webView.settings.mediaPlaybackRequiresUserGesture = false
                webView.loadUrl(baseUrl2)
                return webView
            }
        }
    }
}
