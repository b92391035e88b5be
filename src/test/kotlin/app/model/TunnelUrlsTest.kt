/*
 * Lists the inputs TunnelUrls.validateBaseUrl and parseBaseUrl accept and reject. The accepted
 * forms are https URLs whose host is a single label under the tunnel domain, or exactly
 * gateway.example, and they come back lowercased, trimmed and without the trailing slash. The
 * rejected list changes one part at a time: scheme, port, credentials, query, fragment, path,
 * label shape or host. parseBaseUrl reads the base string of a JSON object and passes it through
 * the same check.
 */
package app.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** What the server-address checks (TunnelUrls) accept and reject. */
class TunnelUrlsTest {

    @Test
    fun validateBaseUrlAcceptsTunnelAndGatewayHostsInCanonicalForm() {
        assertEquals("https://a-b-c1.trycloudflare.com", TunnelUrls.validateBaseUrl("https://a-b-c1.trycloudflare.com"))
        // Scheme and host are lowercased, and the surrounding spaces and the lone trailing slash
        // are removed.
        assertEquals("https://abc.trycloudflare.com", TunnelUrls.validateBaseUrl("  HTTPS://ABC.TryCloudflare.com/ "))
        assertEquals("https://gateway.example", TunnelUrls.validateBaseUrl("https://gateway.example/"))
    }

    @Test
    fun validateBaseUrlRejectsEverythingElse() {
        val rejected = listOf(
            "http://abc.trycloudflare.com",          // not https
            "https://abc.trycloudflare.com:443",     // any explicit port
            "https://u:p@abc.trycloudflare.com",     // credentials
            "https://abc.trycloudflare.com/?a=1",    // query
            "https://abc.trycloudflare.com/#x",      // fragment
            "https://abc.trycloudflare.com/api",     // a path
            "https://x.abc.trycloudflare.com",       // nested label
            "https://-abc.trycloudflare.com",        // leading hyphen
            "https://abc-.trycloudflare.com",        // trailing hyphen
            "https://abc.trycloudflare.com.evil.example",
            "https://evil.example",
            "https://sub.gateway.example",
            "abc.trycloudflare.com",                 // no scheme
            "https://exa mple",                      // not a URI
            "",
        )
        // The input itself is the assertion message, so a failure names the string that was
        // accepted.
        for (s in rejected) assertNull(s, TunnelUrls.validateBaseUrl(s))
    }

    @Test
    fun parseBaseUrlReadsAStringBaseAndValidatesIt() {
        // A byte-order mark and whitespace around the JSON and around the base value are
        // tolerated, and the extra key v is ignored.
        assertEquals(
            "https://abc.trycloudflare.com",
            TunnelUrls.parseBaseUrl("\uFEFF {\"base\":\" https://abc.trycloudflare.com/ \",\"v\":2}"),
        )
        val rejected = listOf(
            "{\"base\":\"https://evil.example\"}",
            "{\"base\":42}",
            "{\"base\":true}",
            "{\"base\":null}",
            "{\"base\":[\"https://abc.trycloudflare.com\"]}",
            "{\"url\":\"https://abc.trycloudflare.com\"}",
            "[\"https://abc.trycloudflare.com\"]",
            "not json",
            null,
        )
        // A null input also gives null rather than throwing.
        for (s in rejected) assertNull(s, TunnelUrls.parseBaseUrl(s))
    }
}
