package app.text

import app.model.HttpUtil

object TextFetcher {
    /** GET [url]: the body of a 2xx answer, else null. Blocking; network errors are thrown. */
    @JvmStatic
    fun fetchText(url: String): String? {
        val response = HttpUtil.fetch(url, 5000, maxBytes = 64 * 1024)
        return if (response.code in 200..299) response.body else null
    }
}
