package app.model

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Client for the queue-owner admin API (`/owner/api/admin/...`).
 *
 * [tokenProvider] supplies the Bearer token for every request; when it returns null,
 * the call yields a 401 result without touching the network.
 */
class OwnerApi(val tokenProvider: () -> String?) {

    // General admin endpoints.
    fun get(area: String, name: String): OwnerResult =
        request("GET", "/owner/api/admin/$area$name", null)

    fun post(path: String, body: JsonObject?): OwnerResult =
        request("POST", "/owner/api/admin/$path", body)

    /** `POST /owner/api/admin/queue/add`. */
    fun addToQueue(code: String, pos: Int? = null): OwnerResult =
        post("queue/add", buildJsonObject {
            put("code", code)
            if (pos != null) put("position", pos)
        })

    /** Instant-next: bring the row (or the code) to the front of the queue, then jump to it. */
    fun skip(id: String?, code: String?): OwnerResult {
        // id wins over code when both are given; with neither, 400 is returned without a request.
        val added = when {
            !id.isNullOrEmpty() -> moveToFront(id)
            !code.isNullOrEmpty() -> addToQueue(code, 1)
            else -> return OwnerResult(400, null, null)
        }
        // "next" is sent only once the row is at the front, so a failed move never skips the
        // current track.
        if (!added.isOk) return added
        return post("next", JsonObject(emptyMap()))
    }

    /** Move queue row to front (position 1). */
    fun moveToFront(id: String): OwnerResult =
        post("queue/move", buildJsonObject {
            put("id", id); put("to", 1)
        })

    /** POST /owner/api/admin/queue/move — reorder by offset. */
    fun moveInQueue(code: String, direction: Int): OwnerResult =
        post("queue/move", buildJsonObject { put("id", code); put("delta", direction) })

    /** POST /owner/api/admin/lib/rename-author — rename an author. */
    fun renameAuthor(from: String, to: String, dryRun: Boolean = false): OwnerResult =
        post("lib/rename-author", buildJsonObject {
            put("from", from); put("to", to); put("dryRun", dryRun)
        })

    /** POST /owner/api/admin/badges — manually flag an author or a song. */
    fun setBadge(target: String, key: String, id: String, state: String): OwnerResult {
        // These checks throw IllegalArgumentException before any network call.
        require(target == "author" || target == "track") { "target" }
        require(state == "on" || state == "off" || state == "auto") { "state" }
        return post("badges", buildJsonObject {
            put("target", target); put("key", key); put("id", id); put("state", state)
        })
    }

    private fun request(method: String, path: String, body: JsonObject?): OwnerResult {
        // tokenProvider runs outside runCatching, so an exception it throws reaches the caller.
        val token = tokenProvider()
            ?: return OwnerResult(401, null, null)
        return runCatching {
            val response = HttpUtil.sendRequest(
                method, baseUrl + path, headers = mapOf("Authorization" to "Bearer $token"),
                body = body?.toString() ?: if (method == "POST") "{}" else null,
            )
            OwnerResult(response.code, OwnerParser.parseObject(response.body), response.body)
        }.getOrElse { OwnerResult(0, null, null) }
    }

    /**
     * Trimming keeps exactly one slash where baseUrl meets a path.
     */
    var baseUrl = "https://admin-bridge.example".trimEnd('/')
}
