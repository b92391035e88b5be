package app.model

import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL

/** Light HTTP helpers (blocking; call off the main thread). */
object HttpUtil {

    /** GET a URL; returns body (if [readBody] and 2xx) and the response code. */
    @JvmStatic
    fun fetch(url: String, timeoutMs: Int = 5000, readBody: Boolean = true, maxBytes: Int = 512 * 1024): HttpResponse {
        // Properties must all be set before responseCode is read, because that call opens the
        // connection and later setters throw.
        val c = URL(url).openConnection() as HttpURLConnection
        return try {
            c.connectTimeout = timeoutMs
            c.readTimeout = timeoutMs
            c.instanceFollowRedirects = true
            c.setRequestProperty("User-Agent", "PonchoFM-Android/1.1.3")
            c.setRequestProperty("Cache-Control", "no-cache")
            val code = c.responseCode
            val body = if (readBody && code in 200..299) {
                val out = ByteArrayOutputStream()
                c.inputStream.use { ins ->
                    val buf = ByteArray(8192)
                    var total = 0
                    // The cap is checked before each read, so the body can pass maxBytes by under
                    // one buffer (512 KiB cap allows up to 524288 + 8191 bytes); anything past
                    // that is silently dropped.
                    while (total < maxBytes) {
                        val n = ins.read(buf); if (n < 0) break
                        out.write(buf, 0, n); total += n
                    }
                }
                // A cut at the cap can split a multi-byte UTF-8 character, which decodes as a
                // replacement character.
                out.toByteArray().toString(Charsets.UTF_8)
            } else null
            HttpResponse(body, code)
        } finally { c.disconnect() }
    }

    /**
     * [fetch] in the positional form some callers use: (url, timeoutMs, maxBytes, defaults), where
     * the [defaults] bits 2, 4 and 8 leave timeoutMs, readBody and maxBytes at their defaults. A
     * readBody that is not left at its default is false (a status-only probe).
     */
    @JvmStatic
    fun fetch(url: String, timeoutMs: Int, maxBytes: Int, defaults: Int): HttpResponse = fetch(
        url,
        if (defaults and 2 != 0) 5000 else timeoutMs,
        defaults and 4 != 0,
        if (defaults and 8 != 0) 512 * 1024 else maxBytes,
    )

    /** [fetchBytes] as (timeoutMs, defaults, url); bit 2 of [defaults] leaves timeoutMs at its default. */
    @JvmStatic
    fun fetchBytes(timeoutMs: Int, defaults: Int, url: String): ByteArray? =
        fetchBytes(url, if (defaults and 2 != 0) 6000 else timeoutMs)

    /** GET a URL's raw bytes; null on a non-2xx response or a payload over 4 MiB. */
    @JvmStatic
    fun fetchBytes(url: String, timeoutMs: Int = 6000): ByteArray? {
        val c = URL(url).openConnection() as HttpURLConnection
        return try {
            c.connectTimeout = timeoutMs; c.readTimeout = timeoutMs
            c.setRequestProperty("User-Agent", "PonchoFM-Android/1.1.3")
            // The finally block still disconnects on this early return.
            if (c.responseCode !in 200..299) return null
            c.inputStream.use { ins ->
                val out = ByteArrayOutputStream(); val buf = ByteArray(8192)
                do {
                    val n = ins.read(buf)
                    if (n < 0) return@use out.toByteArray()
                    out.write(buf, 0, n)
                } while (out.size() <= 4 * 1024 * 1024)
                // Oversized payloads are rejected rather than truncated.
                null
            }
        } finally { c.disconnect() }
    }

    /** JSON request with extra [headers]. [body] non-null sends JSON with Content-Type;
     *  non-2xx responses return the error body. */
    @JvmStatic
    fun sendRequest(
        method: String, url: String, headers: Map<String, String> = emptyMap(),
        body: String? = null, timeoutMs: Int = 15000, maxBytes: Int = 2 * 1024 * 1024,
    ): HttpResponse {
        val c = URL(url).openConnection() as HttpURLConnection
        return try {
            c.apply {
                connectTimeout = timeoutMs
                readTimeout = timeoutMs
                // A 3xx comes back as the result code with the error-stream body instead of being
                // followed.
                instanceFollowRedirects = false
                requestMethod = method
                setRequestProperty("User-Agent", "PonchoFM-Android/1.1.3")
                setRequestProperty("Accept", "application/json")
                // Caller headers come after the defaults, so they can replace User-Agent or
                // Accept; Content-Type below is set later and overrides theirs.
                for ((k, v) in headers) setRequestProperty(k, v)
                if (body != null) {
                    doOutput = true
                    setRequestProperty("Content-Type", "application/json; charset=utf-8")
                    // Writing the body sends the request, so no header may be set after this.
                    outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
                }
            }
            val code = c.responseCode
            // errorStream can be null when the server sends no body; text is then null.
            val text = (if (code in 200..299) c.inputStream else c.errorStream)?.use { ins ->
                val out = ByteArrayOutputStream(); val buf = ByteArray(8192); var total = 0
                while (total < maxBytes) { val n = ins.read(buf); if (n < 0) break; out.write(buf, 0, n); total += n }
                out.toByteArray().toString(Charsets.UTF_8)
            }
            HttpResponse(text, code)
        } finally { c.disconnect() }
    }
}
