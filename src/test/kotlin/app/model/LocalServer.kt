/*
 * Gives the model tests a real HTTP server on the loopback interface, on a port the OS picks.
 * Routes map a request path to a handler. answer records each request in seen before it looks up
 * the route, and it replies 404 with a small JSON body when no route matches. The route map and
 * seen are synchronized because the JDK server handles exchanges on its own threads, not on the
 * test's.
 */
package app.model

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Collections

/** One request as the test server saw it. */
class SeenRequest(val method: String, val path: String, val headers: Map<String, String>, val body: String)

/**
 * A small HTTP server on 127.0.0.1 for the model tests. Each route answers with a fixed status and
 * body; every request is recorded in [seen].
 */
class LocalServer : AutoCloseable {
    class Reply(val status: Int, val body: ByteArray, val contentType: String = "application/json")

    /**
     * Port 0 lets the OS pick a free port, which url reads back from the bound address; a backlog
     * of 0 uses the system default.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val routes = Collections.synchronizedMap(LinkedHashMap<String, (SeenRequest) -> Reply>())
    val seen: MutableList<SeenRequest> = Collections.synchronizedList(ArrayList())
    val url: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { ex -> answer(ex) }
        server.start()
    }

    fun route(path: String, status: Int = 200, body: String) = route(path) { Reply(status, body.toByteArray()) }

    fun route(path: String, handler: (SeenRequest) -> Reply) {
        routes[path] = handler
    }

    private fun answer(ex: HttpExchange) {
        val req = SeenRequest(
            ex.requestMethod,
            ex.requestURI.path,
            ex.requestHeaders.entries.associate { it.key.lowercase() to it.value.joinToString(",") },
            ex.requestBody.readBytes().toString(Charsets.UTF_8),
        )
        seen += req
        // A later route call for the same path replaces the earlier handler, which lets a test
        // change a reply partway through.
        val reply = routes[req.path]?.invoke(req) ?: Reply(404, "{\"ok\":false}".toByteArray())
        ex.responseHeaders.add("Content-Type", reply.contentType)
        // For sendResponseHeaders, -1 means no body; a length of 0 would mean chunked encoding
        // instead.
        ex.sendResponseHeaders(reply.status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        ex.responseBody.use { it.write(reply.body) }
    }

    override fun close() = server.stop(0)
}
