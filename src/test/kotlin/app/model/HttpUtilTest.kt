/*
 * Exercises HttpUtil's fetch, fetchBytes and sendRequest against a LocalServer on the loopback
 * address. Each test registers routes, makes a blocking call and checks the status, the body or
 * its absence, and, where relevant, what the server recorded in seen. The @After hook stops the
 * server, which releases its port.
 */
package app.model

import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The blocking HTTP helpers (HttpUtil) against a server on 127.0.0.1. */
class HttpUtilTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own server with no routes
     * and an empty seen.
     */
    private val server = LocalServer()

    @After
    fun stop() = server.close()

    @Test
    fun fetchCapsTheBodyNearMaxBytes() {
        server.route("/big", body = "x".repeat(100_000))
        // A 20,000-byte cap on a 100,000-byte body must leave a length in [20,000, 28,192); the
        // uncapped call afterwards shows the whole body was there to read.
        val r = HttpUtil.fetch(server.url + "/big", maxBytes = 20_000)
        assertEquals(200, r.code)
        // The cap is checked before each 8 KiB read, so the body stops within one buffer past it.
        val n = r.body!!.length
        assertTrue("read $n", n in 20_000 until 20_000 + 8192)
        assertEquals(100_000, HttpUtil.fetch(server.url + "/big").body!!.length)
    }

    @Test
    fun fetchReadsNoBodyOfANon2xxAnswer() {
        // The 404 carries a JSON error body, yet fetch returns only its code, with a null body.
        server.route("/missing", status = 404, body = """{"error":"not_found"}""")
        val r = HttpUtil.fetch(server.url + "/missing")
        assertEquals(404, r.code)
        assertEquals(404, r.code)
        assertNull(r.body)
    }

    @Test
    fun positionalFormDecodesTheDefaultsMask() {
        server.route("/queue.json", body = """{"queue":[]}""")
        // Bits 2|4|8: everything at its default, so the body is read.
        assertEquals("""{"queue":[]}""", HttpUtil.fetch(server.url + "/queue.json", 0, 0, 14).body)
        // Bits 2|8: readBody was given (false): a status-only probe.
        val probe = HttpUtil.fetch(server.url + "/queue.json", 0, 0, 10)
        assertEquals(200, probe.code)
        assertNull(probe.body)
        // Bit 4 only: the given byte cap applies.
        server.route("/big", body = "y".repeat(50_000))
        assertTrue(HttpUtil.fetch(server.url + "/big", 6000, 1000, 4).body!!.length < 50_000)
    }

    @Test
    fun fetchBytesRefusesErrorsAndPayloadsOver4MiB() {
        // The bytes cycle through 0..250, so a truncated or reordered copy fails
        // assertArrayEquals.
        val ok = ByteArray(300_000) { (it % 251).toByte() }
        server.route("/cover.jpg") { LocalServer.Reply(200, ok, "image/jpeg") }
        // Just over 4 MiB, so fetchBytes must return null rather than a truncated array.
        server.route("/huge.jpg") { LocalServer.Reply(200, ByteArray(4 * 1024 * 1024 + 10_000), "image/jpeg") }
        server.route("/gone.jpg", status = 410, body = "gone")
        assertArrayEquals(ok, HttpUtil.fetchBytes(server.url + "/cover.jpg"))
        // The positional overload must also return the whole 300,000-byte array.
        assertArrayEquals(ok, HttpUtil.fetchBytes(8000, 4, server.url + "/cover.jpg"))
        assertNull(HttpUtil.fetchBytes(server.url + "/huge.jpg"))
        assertNull(HttpUtil.fetchBytes(server.url + "/gone.jpg"))
    }

    @Test
    fun sendRequestSendsJsonAndReturnsTheErrorBodyOfANon2xxAnswer() {
        // sendRequest, unlike fetch, returns the body of a non-2xx reply, here a 400.
        server.route("/api/chat/send", status = 400, body = """{"ok":false,"error":"links"}""")
        val r = HttpUtil.sendRequest(
            "POST", server.url + "/api/chat/send",
            headers = mapOf("X-Test" to "1"), body = """{"text":"привіт"}""",
        )
        assertEquals(400, r.status)
        assertEquals("""{"ok":false,"error":"links"}""", r.body)
        // LocalServer lowercases header names, so the lookups below use lower case; the body check
        // shows Cyrillic text goes out as UTF-8.
        val seen = server.seen.single()
        assertEquals("POST", seen.method)
        assertEquals("""{"text":"привіт"}""", seen.body)
        assertEquals("application/json; charset=utf-8", seen.headers["content-type"])
        assertEquals("application/json", seen.headers["accept"])
        assertEquals("1", seen.headers["x-test"])
    }

    @Test
    fun sendRequestCapsTheBodyAndDoesNotFollowRedirects() {
        // The 302 has no Location header; the test checks that the code comes back unchanged and
        // that only one request reached the server.
        server.route("/moved") { LocalServer.Reply(302, "see /other".toByteArray(), "text/plain") }
        val moved = HttpUtil.sendRequest("GET", server.url + "/moved")
        assertEquals(302, moved.code)
        assertEquals(listOf("/moved"), server.seen.map { it.path })
        server.route("/big", body = "z".repeat(100_000))
        // A 10,000-byte cap on 100,000 bytes must keep the body under the cap plus one 8 KiB
        // buffer.
        assertTrue(HttpUtil.sendRequest("GET", server.url + "/big", maxBytes = 10_000).body!!.length < 10_000 + 8192)
    }
}
