/*
 * Drives OwnerApi against LocalServer with a token supplier that reads the mutable token field, so
 * a test can take the token away. The tests pin the request sequences behind skip (a move or an
 * add to position 1, then next), the cases that send nothing (no token, neither row nor code, bad
 * badge arguments), and how status codes and the reply's ok flag become code and message.
 */
package app.model

import java.net.ServerSocket
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The owner bridge client (OwnerApi) against a server on 127.0.0.1. */
class OwnerApiTest {
    private val server = LocalServer()
    private var token: String? = "tok-1"
    /**
     * The lambda reads token on every call, so setting token to null later in a test takes effect
     * without rebuilding api.
     */
    private val api = OwnerApi { token }.also { it.baseUrl = server.url }

    @After
    fun stop() = server.close()

    private fun bodyOf(r: SeenRequest) = Json.parseToJsonElement(r.body) as JsonObject

    @Test
    fun withoutATokenEveryCallIs401AndNothingIsSent() {
        token = null
        val results = listOf(
            api.get("queue", ""),
            api.post("next", null),
            api.skip("r1", null),
            api.addToQueue("AB1"),
        )
        // All four entry points report 401 without making a request.
        assertEquals(listOf(401, 401, 401, 401), results.map { it.code })
        assertFalse(results.first().isOk)
        assertEquals("Вхід застарів — увійди через Google ще раз.", results.first().message)
        assertTrue(server.seen.isEmpty())
    }

    @Test
    fun instantNextMovesTheRowToTheFrontBeforeSkipping() {
        server.route("/owner/api/admin/queue/move", body = """{"ok":true}""")
        server.route("/owner/api/admin/next", body = """{"ok":true,"message":"Далі: AB1"}""")
        // With a row id, skip first POSTs a move of that row to position 1, then an empty next;
        // the next reply's message is what skip returns.
        val r = api.skip("r7", "AB1")
        assertEquals("Далі: AB1", r.message)
        assertEquals(listOf("/owner/api/admin/queue/move", "/owner/api/admin/next"), server.seen.map { it.path })
        assertTrue(server.seen.all { it.method == "POST" && it.headers["authorization"] == "Bearer tok-1" })
        assertEquals("""{"id":"r7","to":1}""", server.seen[0].body)
        assertEquals("{}", server.seen[1].body)
    }

    @Test
    fun instantNextOfACodeAddsItAtPositionOneBeforeSkipping() {
        server.route("/owner/api/admin/queue/add", body = """{"ok":true}""")
        server.route("/owner/api/admin/next", body = """{"ok":true}""")
        // With no row id but a code, the code is added at position 1 instead of moved.
        assertTrue(api.skip(null, "AB1").isOk)
        assertEquals(listOf("/owner/api/admin/queue/add", "/owner/api/admin/next"), server.seen.map { it.path })
        assertEquals("""{"code":"AB1","position":1}""", server.seen[0].body)
    }

    @Test
    fun aRefusedMoveDoesNotSkip() {
        // A 2xx reply that says "ok": false counts as a refusal too.
        server.route("/owner/api/admin/queue/move", body = """{"ok":false,"message":"Немає такого рядка"}""")
        server.route("/owner/api/admin/next", body = """{"ok":true}""")
        val r = api.skip("r9", null)
        assertFalse(r.isOk)
        assertEquals("Немає такого рядка", r.message)
        // Only the move was sent: a refused first step stops the sequence before next.
        assertEquals(listOf("/owner/api/admin/queue/move"), server.seen.map { it.path })

        server.seen.clear()
        server.route("/owner/api/admin/queue/move", status = 403, body = """{"ok":false}""")
        val denied = api.skip("r9", null)
        assertEquals(403, denied.code)
        // The 403 body has no message, so this text comes from OwnerApi itself.
        assertEquals("Цей акаунт Google не має доступу.", denied.message)
        assertEquals(listOf("/owner/api/admin/queue/move"), server.seen.map { it.path })
    }

    @Test
    fun skipWithNeitherRowNorCodeIs400WithoutARequest() {
        // An empty code counts as no code, so with no row either OwnerApi answers 400 on its own.
        assertEquals(400, api.skip(null, "").code)
        assertTrue(server.seen.isEmpty())
    }

    @Test
    fun anUnreachableBridgeGivesCode0() {
        // Binding port 0 and then closing the socket leaves a port with nothing listening, so the
        // connection fails.
        val closedPort = ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress()).use { it.localPort }
        api.baseUrl = "http://127.0.0.1:$closedPort"
        val r = api.post("next", null)
        assertEquals(0, r.code)
        assertEquals("Немає зв'язку з мостом власника.", r.message)
    }

    @Test
    fun badgeArgumentsAreCheckedBeforeAnyRequest() {
        // Each pair holds one bad value, the target song or the state maybe, and each must throw
        // IllegalArgumentException before any request.
        for ((target, state) in listOf("song" to "on", "author" to "maybe")) {
            try {
                api.setBadge(target, "k", "b1", state)
                throw AssertionError("accepted $target/$state")
            } catch (e: IllegalArgumentException) {
                // expected
            }
        }
        assertTrue(server.seen.isEmpty())
        server.route("/owner/api/admin/badges", body = """{"ok":true}""")
        assertTrue(api.setBadge("track", "AB1", "b1", "auto").isOk)
        // toString of a JSON string primitive includes its quotes, hence the trim.
        assertEquals("auto", bodyOf(server.seen.single())["state"].toString().trim('"'))
    }
}
