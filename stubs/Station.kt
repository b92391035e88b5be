// A stand-in for the station's server, written from the app's callers (the station itself is not
// reachable here). It serves, from the in-memory state in Radio.kt, every path the app calls:
// /queue.json, /poncho, /techno_tracks.json (+ tracks and covers), /techno.html, /live/stream.m3u8,
// /live/frame.jpg, /api/library/public, /api/chat/history|send, /api/pay/prices|check|checkout|status,
// /app/version.json (+ the file it names) and /owner/api/admin/... (Bearer token).
// Tests and the start command run it in-process: `val st = Station().start(); st.url; st.stop()`.
package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.json.*

class Station(
    val token: String = "stand-in-owner-token",
    private val port: Int = 0,
    private val clock: () -> Long = System::currentTimeMillis,
) {
    private val radio = Radio(clock)
    private var server: HttpServer? = null
    private var pool: ExecutorService? = null
    @Volatile private var running = false
    private val listeners = AtomicInteger()
    private val bridgeLog = ArrayDeque<Map<String, String>>()
    private var version = Triple(7, "1.1.3", "")

    /** "http://127.0.0.1:<port>", set by [start]. */
    lateinit var url: String
        private set

    /** When set, /live/stream.m3u8 and /live/frame.jpg fail (503): the video and camera are down. */
    @Volatile var videoFails = false

    /**
     * The techno playlist's tracks as (id, src); null: the three served WAVs t1..t3. A src that is
     * not an http(s) address is one the app's parser refuses.
     */
    @Volatile var technoTracks: List<Pair<String, String>>? = null

    private val requestLog = java.util.Collections.synchronizedList(mutableListOf<String>())

    /** Every request so far as "METHOD /path?query", oldest first. */
    fun requests(): List<String> = synchronized(requestLog) { requestLog.toList() }

    init {
        radio.setLibrary(DEMO)
        radio.setQueue(DEMO[0], listOf(DEMO[1], DEMO[2], DEMO[5]), 20.0)
        radio.texts.putAll(DEFAULT_TEXTS)
        val hi = radio.send("Оксана", "Привіт усім! Класна хвиля сьогодні.", null)
        radio.send("Ведучий", "Дякую, що слухаєте!", hi.id, owner = true)
    }

    fun start(): Station {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        pool = Executors.newCachedThreadPool { r -> Thread(r, "station-stand-in").apply { isDaemon = true } }
        s.executor = pool
        s.createContext("/") { ex -> try { handle(ex) } finally { ex.close() } }
        running = true
        s.start()
        server = s
        url = "http://127.0.0.1:${s.address.port}"
        return this
    }

    fun stop() {
        running = false
        server?.stop(0); pool?.shutdownNow(); server = null
    }

    // ---- state for tests -------------------------------------------------------------------

    fun setLibrary(songs: List<Song>) = sync { radio.setLibrary(songs) }

    /** [now] on air at [posSec], then [next] in order; null and empty give a silent radio. */
    fun setQueue(now: Song?, next: List<Song> = emptyList(), posSec: Double = 0.0) =
        sync { radio.setQueue(now, next, posSec) }

    fun clearQueue() = setQueue(null)

    /** The codes on air and queued, the on-air one first. */
    fun queueCodes(): List<String> = sync { radio.tick(); listOfNotNull(radio.now).plus(radio.queue).map { it.song.code } }

    fun librarySong(code: String): Song? = sync { radio.library[code] }

    fun addMessage(name: String, text: String, replyTo: String? = null, owner: Boolean = false): Message =
        sync { radio.send(name, text, replyTo, owner) }

    fun clearMessages() = sync { radio.messages.clear() }

    fun messages(): List<Message> = sync { radio.messages.toList() }

    /** Nonces of checkouts still waiting for the billing side, oldest first. */
    fun pendingNonces(): List<String> = sync { radio.payments.values.filter { it.state == "pending" }.map { it.nonce } }

    /** The billing side confirms the payment: /api/pay/status answers paid (or partial/refunded). */
    fun markPaid(nonce: String): Boolean = sync { radio.markPaid(nonce) }

    /** Paid airtime left for [code], e.g. 360 puts the song at the 6-hour cap. */
    fun setPaidMinutes(code: String, minutes: Int) = sync { radio.paidUntil.remove(code); radio.addMinutes(code, minutes) }

    /** Paid airtime left for [code] in seconds (0: none). */
    fun paidSecLeft(code: String): Int = sync { radio.paidLeftSec(code) }

    /** The owner's badge decision for [target] ("author" / "track") [key]: "on", "off" or "auto". */
    fun badge(target: String, key: String, id: String): String = sync { radio.badges["$target|$key|$id"] ?: "auto" }

    /** The update /app/version.json advertises (the app itself is versionCode 7). */
    fun setVersion(code: Int, name: String = "1.$code", notes: String = "Оновлення $name") =
        sync { version = Triple(code, name, notes) }

    fun updateFile(): ByteArray = sync { "stand-in update file for versionCode ${version.first}\n".repeat(2048).toByteArray() }

    private fun <T> sync(block: () -> T): T = synchronized(radio, block)

    // ---- HTTP --------------------------------------------------------------------------------

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        val q = query(ex)
        requestLog += "${ex.requestMethod} ${ex.requestURI}"
        try {
            when {
                path == "/poncho" -> stream(ex)
                path.startsWith("/owner/api/admin/") -> owner(ex, path.removePrefix("/owner/api/admin/"), q)
                else -> public(ex, path, q)
            }
        } catch (e: Refused) {
            json(ex, e.status, err(e.error, e.message))
        } catch (e: IOException) { // the client went away
        } catch (e: Exception) {
            json(ex, 400, err("bad_request", e.message ?: e.toString()))
        }
    }

    private fun public(ex: HttpExchange, path: String, q: Map<String, String>) {
        val get = ex.requestMethod == "GET" || ex.requestMethod == "HEAD"
        when {
            path == "/queue.json" && get -> json(ex, 200, sync { queueJson() })
            path == "/techno_tracks.json" && get -> json(ex, 200, technoJson())
            path == "/techno.html" && get -> send(ex, 200, technoHtml().toByteArray(), "text/html; charset=utf-8")
            path.startsWith("/techno/") && path.endsWith(".wav") && get -> {
                val t = TECHNO.firstOrNull { "/techno/${it.first}.wav" == path } ?: return notFound(ex)
                send(ex, 200, Media.wavFile(t.third, t.second), "audio/wav")
            }
            path.startsWith("/img/") && path.endsWith(".png") && get ->
                send(ex, 200, Media.image(path.removePrefix("/img/").removeSuffix(".png")), "image/png")
            path.startsWith("/live/") && get && videoFails -> json(ex, 503, err("video_down", "Камера вимкнена."))
            // The live video runs while the song on air has one (queue.json's hasVideo); else 404.
            path == "/live/stream.m3u8" && get && !sync { radio.tick(); radio.now?.song?.hasVideo == true } -> notFound(ex)
            path == "/live/stream.m3u8" && get -> send(ex, 200, hls().toByteArray(), "application/vnd.apple.mpegurl")
            // The studio camera's still frame (chat.cameraRefreshLoop): its colour changes every 4 s.
            path == "/live/frame.jpg" && get -> send(ex, 200, Media.image("frame${clock() / 4000}", "jpg"), "image/jpeg")
            path == "/api/library/public" && get -> json(ex, 200, sync { libraryJson() })
            path == "/api/chat/history" && get -> json(ex, 200, sync { chatJson() })
            path == "/api/chat/send" && ex.requestMethod == "POST" -> {
                val b = body(ex)
                val m = sync { radio.send(b.str("name").trim(), b.str("text").trim(), b.opt("reply_to")) }
                json(ex, 200, buildJsonObject { put("ok", true); put("id", m.id) })
            }
            path == "/api/pay/prices" && get -> json(ex, 200, buildJsonObject {
                put("region", "UA"); put("currency", "UAH")
                putJsonArray("tiers") { Radio.TIERS.forEach { (m, a) -> add(buildJsonObject { put("min", m); put("amount", a) }) } }
            })
            path == "/api/pay/check" && get -> json(ex, 200, sync { checkJson(q["code"].orEmpty().uppercase()) })
            path == "/api/pay/checkout" && ex.requestMethod == "POST" -> {
                val b = body(ex)
                val p = sync { radio.checkout(b.str("code").uppercase(), b.str("minutes").toIntOrNull() ?: 0, b.str("nonce"), b.opt("payer")) }
                json(ex, 200, buildJsonObject { put("url", "https://checkout.stripe.com/c/pay/cs_test_${p.nonce}") })
            }
            path == "/api/pay/status" && get -> json(ex, 200, sync {
                val p = radio.payments[q["nonce"].orEmpty()]
                buildJsonObject {
                    put("state", p?.state ?: "unknown"); put("code", p?.code ?: "")
                    put("credited", p?.credited ?: 0); put("refundMinutes", p?.refund ?: 0)
                }
            })
            path == "/app/version.json" && get -> {
                val (code, name, notes) = sync { version }
                json(ex, 200, buildJsonObject {
                    put("versionCode", code); put("versionName", name); put("apkUrl", "/app/ponchofm-$code.apk")
                    put("sha256", Media.sha256(updateFile())); put("notes", notes)
                })
            }
            path == "/app/ponchofm-${sync { version.first }}.apk" && get ->
                send(ex, 200, updateFile(), "application/vnd.android.package-archive")
            else -> notFound(ex)
        }
    }

    /** The live radio: an endless WAV whose tone follows the song on air, paced by the clock. */
    private fun stream(ex: HttpExchange) {
        ex.responseHeaders.add("Content-Type", "audio/wav")
        ex.responseHeaders.add("Cache-Control", "no-cache")
        ex.sendResponseHeaders(200, 0)
        if (ex.requestMethod == "HEAD") return
        listeners.incrementAndGet()
        try {
            val out = ex.responseBody
            out.write(Media.wavHeader(0xFFFFFFFFL))
            val t0 = System.nanoTime()
            var sent = 0L
            val lead = Media.RATE.toLong() // one second ahead, so the player can buffer
            while (running) {
                val due = (System.nanoTime() - t0) / 1_000_000_000.0 * Media.RATE + lead
                val n = (due - sent).toInt().coerceAtMost(Media.RATE)
                if (n > 0) {
                    val code = sync { radio.tick(); radio.now?.song?.code }
                    out.write(Media.pcm(Media.toneFor(code), sent, n, beat = false)); out.flush(); sent += n
                }
                Thread.sleep(100)
            }
        } catch (e: IOException) {
        } catch (e: InterruptedException) {
        } finally {
            listeners.decrementAndGet()
        }
    }

    private fun owner(ex: HttpExchange, route: String, q: Map<String, String>) {
        val method = ex.requestMethod
        fun log(status: Int, reason: String) = sync {
            bridgeLog.addFirst(mapOf("time" to "%tT".format(clock()), "method" to method, "route" to route,
                "status" to status.toString(), "reason" to reason.let { if (it.isEmpty()) "" else " $it" }))
            while (bridgeLog.size > 200) bridgeLog.removeLast()
        }
        if (ex.requestHeaders.getFirst("Authorization") != "Bearer $token") {
            log(401, "unauthorized")
            return json(ex, 401, err("unauthorized", "Потрібен вхід власника."))
        }
        try {
            val reply = if (method == "GET") sync { ownerGet(route, q) } else {
                val b = body(ex)
                sync { radio.tick(); ownerPost(route, b) }
            }
            log(200, ""); json(ex, 200, reply)
        } catch (e: Refused) {
            log(e.status, e.error); throw e
        }
    }

    private fun ownerGet(route: String, q: Map<String, String>): JsonObject = when (route) {
        "me" -> buildJsonObject { put("ok", true); put("email", "owner@example.com"); put("owner", true) }
        "queue" -> ownerQueue()
        "library/search" -> {
            val term = q["q"].orEmpty().trim().lowercase()
            arr("items", radio.library.values.filter { s ->
                term.isNotEmpty() && listOf(s.code, s.title, s.author).any { it.lowercase().contains(term) }
            }.map { mapOf("code" to it.code, "title" to it.title, "artist" to it.author) })
        }
        "host/texts" -> buildJsonObject {
            putJsonArray("lists") {
                radio.texts.forEach { (name, lines) ->
                    val d = DEFAULT_TEXTS.getValue(name)
                    add(buildJsonObject {
                        put("name", name); put("desc", TEXT_DESC.getValue(name))
                        put("lines", JsonArray(lines.map(::JsonPrimitive))); put("default", lines == d)
                        put("placeholders", JsonArray(PLACEHOLDERS.getValue(name).map(::JsonPrimitive)))
                    })
                }
            }
        }
        "badges" -> badgesJson(q["target"], q["key"])
        "rules" -> buildJsonObject { put("paidWaitLive", radio.paidWaitLive) }
        "listeners" -> buildJsonObject { put("count", listeners.get()) }
        "audit" -> arr("items", radio.journal.toList())
        "bridge/audit" -> arr("items", bridgeLog.toList())
        else -> throw Refused(404, "not_found", "Невідомий запит: $route")
    }

    /** Queue and library changes can be undone; texts, rules and badges cannot. */
    private fun ownerPost(route: String, b: JsonObject): JsonObject {
        val keep = route.startsWith("queue/") || route == "next" || (route.startsWith("lib/") && !b.bool("dryRun"))
        val extra = if (keep) radio.undoable { ownerChange(route, b) } else ownerChange(route, b)
        radio.tick()
        return extra ?: buildJsonObject { put("ok", true) }
    }

    private fun ownerChange(route: String, b: JsonObject): JsonObject? {
        fun minutes(): Int = b.str("minutes").toIntOrNull()?.takeIf { it != 0 && it in -360..360 }
            ?: throw Refused(400, "bad_minutes", "Хвилини: від −360 до 360, не 0.")
        var extra: JsonObject? = null
        when (route) {
            "next" -> radio.next()
            "undo" -> radio.undo()
            "queue/add" -> radio.add(b.opt("code"), b.opt("url"), b.str("position").toIntOrNull())
            "queue/move" -> radio.move(b.str("id"), b.str("to").toIntOrNull(), b.str("delta").toIntOrNull())
            "queue/remove" -> radio.remove(b.str("id"))
            "queue/pause" -> radio.pause(b.str("code"), b.bool("on"))
            "queue/add-minutes" -> {
                val code = b.str("code"); val m = minutes()
                radio.find(code) ?: throw Refused(404, "not_found", "Пісні $code немає.")
                radio.addMinutes(code, m)
            }
            "queue/add-minutes-all" -> {
                val m = minutes(); val paidOnly = b.bool("paidOnly")
                val codes = (listOfNotNull(radio.now) + radio.queue).map { it.song.code }.distinct()
                    .filter { it.isNotEmpty() && (!paidOnly || radio.paidLeftSec(it) > 0) }
                codes.forEach { radio.addMinutes(it, m) }
                extra = buildJsonObject { put("ok", true); put("count", codes.size); put("message", "Змінено: ${codes.size}") }
            }
            "lib/replace" -> radio.replace(b.str("slot").toIntOrNull() ?: throw Refused(400, "bad_slot", "Немає номера."), b.opt("code")?.uppercase())
            "lib/meta" -> radio.meta(b.str("code"), b.opt("title"), b.opt("artist"), b.bool("reset"))
            "lib/rename-author" -> {
                val from = b.str("from"); val to = b.str("to")
                if (from.isBlank() || to.isBlank()) throw Refused(400, "empty", "Впиши обидва імені.")
                val codes = radio.renameAuthor(from, to, b.bool("dryRun"))
                extra = buildJsonObject { put("ok", true); put("count", codes.size); put("codes", JsonArray(codes.map(::JsonPrimitive))) }
            }
            "host/texts" -> {
                val name = b.str("name")
                val d = DEFAULT_TEXTS[name] ?: throw Refused(404, "not_found", "Немає списку «$name».")
                radio.texts[name] = if (b.bool("reset")) d else
                    (b["lines"] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull?.trim()?.takeIf(String::isNotEmpty) }
                        ?: throw Refused(400, "no_lines", "Немає фраз.")
            }
            "rules/paid-wait-live" -> radio.paidWaitLive = b.bool("on")
            "badges" -> {
                val target = b.str("target"); val state = b.str("state"); val id = b.str("id")
                if (target !in listOf("author", "track") || state !in listOf("on", "off", "auto") || BADGES.none { it.first == id })
                    throw Refused(400, "bad_badge", "Неправильний значок.")
                val k = "$target|${b.str("key")}|$id"
                if (state == "auto") radio.badges.remove(k) else radio.badges[k] = state
            }
            else -> throw Refused(404, "not_found", "Невідомий запит: $route")
        }
        return extra
    }

    // ---- JSON shapes -------------------------------------------------------------------------

    private fun queueJson(): JsonObject {
        radio.tick()
        fun item(e: Entry, n: Int?) = buildJsonObject {
            val s = radio.songOf(e)
            put("code", s.code); put("author", s.author); put("title", s.title)
            put("paid", radio.paidLeftSec(s.code) > 0); put("suno", s.suno ?: ""); put("web", s.web ?: "")
            put("note", s.note ?: ""); if (n != null) put("n", n)
        }
        return buildJsonObject {
            put("updated", Instant.ofEpochMilli(clock()).toString()); put("station", "Тестова станція")
            radio.now?.let { e ->
                val s = radio.songOf(e)
                put("now", JsonObject(item(e, null) + mapOf(
                    "posSec" to JsonPrimitive(radio.posSec()), "durSec" to JsonPrimitive(s.durSec),
                    "hasVideo" to JsonPrimitive(s.hasVideo), "cover" to JsonPrimitive("$url/img/${s.code}.png"))))
            }
            put("queue", JsonArray(radio.queue.mapIndexed { i, e -> item(e, i + 1) }))
        }
    }

    private fun ownerQueue(): JsonObject {
        radio.tick()
        fun row(e: Entry, pos: Int) = buildJsonObject {
            val s = radio.songOf(e)
            put("pos", pos); put("id", e.id); put("key", ""); put("kind", e.kind); put("code", s.code)
            put("title", s.title); put("artist", s.author); put("owner", e.owner)
            put("paid", radio.paidLeftSec(s.code) > 0); put("paidSecLeft", radio.paidLeftSec(s.code).takeIf { it > 0 })
            put("donuts", radio.donuts[s.code] ?: 0); put("ready", true); put("loading", false)
            put("needPay", radio.payments.values.any { it.code == s.code && it.state == "pending" })
            put("manual", e.manual); put("held", radio.held(e)); put("libSlot", e.libSlot); put("adminBy", e.adminBy)
            put("paused", e.paused); put("current", pos == 0); put("durSec", s.durSec)
        }
        return buildJsonObject {
            put("ok", true); put("at", clock())
            radio.now?.let { e ->
                val s = radio.songOf(e)
                putJsonObject("now") {
                    put("code", s.code); put("title", s.title); put("artist", s.author)
                    put("posSec", radio.posSec()); put("durSec", s.durSec); put("paused", e.paused)
                }
            }
            put("rows", JsonArray(listOfNotNull(radio.now?.let { row(it, 0) }) + radio.queue.mapIndexed { i, e -> row(e, i + 1) }))
        }
    }

    private fun libraryJson() = buildJsonObject {
        putJsonArray("songs") {
            radio.library.values.forEach { s ->
                add(buildJsonObject {
                    put("code", s.code); put("title", s.title); put("author", s.author); put("likes", s.likes)
                    put("inQueue", radio.onAir(s.code)); put("paid", radio.paidLeftSec(s.code) > 0)
                })
            }
        }
    }

    private fun chatJson() = buildJsonObject {
        put("ok", true)
        putJsonArray("messages") {
            radio.messages.forEach { m ->
                add(buildJsonObject {
                    put("id", m.id); put("name", m.name); put("text", m.text); put("ts", m.ts)
                    put("owner", m.owner); put("reply_to", m.replyTo)
                })
            }
        }
    }

    private fun checkJson(code: String): JsonObject {
        radio.tick()
        val s = radio.find(code)
        val max = radio.maxAdd(code)
        val allowed = Radio.TIERS.map { it.first }.filter { it <= max }
        return buildJsonObject {
            put("exists", s != null); put("code", code); put("title", s?.title ?: ""); put("author", s?.author ?: "")
            put("status", when { s == null -> ""; allowed.isEmpty() -> "cap"; radio.onAir(code) -> "ready"; else -> "revivable" })
            put("paidMinutesLeft", (radio.paidLeftSec(code) + 59) / 60); put("maxAddMinutes", maxOf(0, max))
            put("allowed", JsonArray(allowed.map(::JsonPrimitive)))
        }
    }

    private fun badgesJson(target: String?, key: String?): JsonObject = buildJsonObject {
        if (target == null || key == null) {
            put("items", JsonArray(BADGES.map { (id, e, l) -> JsonObject(mapOf("id" to JsonPrimitive(id), "emoji" to JsonPrimitive(e), "label" to JsonPrimitive(l))) }))
            for (t in listOf("author", "track")) putJsonObject(t) {
                // Every author of the library is listed (the owner's АВТОРИ tab), with the decisions made for it.
                if (t == "author") radio.library.values.map { it.author }.distinct().forEach { putJsonObject(it) {} }
                radio.badges.keys.filter { it.startsWith("$t|") }.groupBy { it.split('|')[1] }.forEach { (k, ks) ->
                    putJsonObject(k) { ks.forEach { put(it.split('|')[2], radio.badges[it]) } }
                }
            }
            return@buildJsonObject
        }
        // Automatic value: 🔥 from likes, 🍩 from paid airtime, over the song or the author's songs.
        val songs = radio.library.values.filter { if (target == "author") it.author == key else it.code == key }
        put("target", target); put("key", key)
        putJsonArray("items") {
            BADGES.forEach { (id, emoji, label) ->
                val auto = if (id == "hit") songs.sumOf { it.likes } >= 10 else songs.any { radio.paidLeftSec(it.code) > 0 }
                add(buildJsonObject {
                    put("id", id); put("emoji", emoji); put("label", label)
                    put("state", radio.badges["$target|$key|$id"] ?: "auto"); put("auto", if (auto) "так" else "ні")
                })
            }
        }
    }

    private fun technoJson() = buildJsonObject {
        putJsonObject("playlist") { put("name", "Пончо Техно"); put("author", "Тестовий гурт"); put("url", "$url/techno.html") }
        putJsonArray("tracks") {
            (technoTracks ?: TECHNO.map { it.first to "$url/techno/${it.first}.wav" }).forEach { (id, src) ->
                add(buildJsonObject {
                    put("id", id); put("title", "Техно $id"); put("src", src)
                    put("img", "$url/img/$id.png"); put("dur", TECHNO.firstOrNull { it.first == id }?.second ?: 0)
                })
            }
        }
    }

    private fun technoHtml() = "<!doctype html><html><head><meta charset=\"utf-8\"><title>Пончо Техно</title></head><body>" +
        "<h1>Пончо Техно</h1>" + TECHNO.joinToString("") { (id) -> "<p>Техно $id<br><audio controls src=\"/techno/$id.wav\"></audio></p>" } +
        "</body></html>"

    /** A live HLS media playlist whose window moves with the clock (segments are not served). */
    private fun hls(): String {
        val seq = clock() / 4000
        return "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:4\n#EXT-X-MEDIA-SEQUENCE:$seq\n" +
            (seq until seq + 3).joinToString("") { "#EXTINF:4.0,\nseg$it.ts\n" }
    }

    // ---- plumbing ----------------------------------------------------------------------------

    private fun arr(key: String, rows: List<Map<String, String>>) =
        buildJsonObject { put(key, JsonArray(rows.map { r -> JsonObject(r.mapValues { JsonPrimitive(it.value) }) })) }

    private fun err(error: String, message: String) =
        buildJsonObject { put("ok", false); put("error", error); put("message", message) }

    private fun notFound(ex: HttpExchange) = json(ex, 404, err("not_found", "Немає такого шляху: ${ex.requestURI.path}"))

    private fun json(ex: HttpExchange, status: Int, body: JsonElement) =
        send(ex, status, body.toString().toByteArray(), "application/json; charset=utf-8")

    private fun send(ex: HttpExchange, status: Int, bytes: ByteArray, type: String) {
        ex.responseHeaders.set("Content-Type", type)
        if (ex.requestMethod == "HEAD") return ex.sendResponseHeaders(status, -1)
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private fun query(ex: HttpExchange): Map<String, String> =
        ex.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }

    private fun body(ex: HttpExchange): JsonObject {
        val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        return runCatching { Json.parseToJsonElement(text) as JsonObject }.getOrNull()
            ?: throw Refused(400, "bad_json", "Тіло запиту має бути JSON-обʼєктом.")
    }

    private fun JsonObject.opt(k: String): String? = (this[k] as? JsonPrimitive)?.contentOrNull?.takeIf { it.isNotBlank() }
    private fun JsonObject.str(k: String): String = opt(k).orEmpty()
    private fun JsonObject.bool(k: String): Boolean = (this[k] as? JsonPrimitive)?.booleanOrNull ?: false

    companion object {
        val DEMO = listOf(
            Song("KC7", "Пончик на світанку", "Тиха Гавань", 200.0, likes = 12),
            Song("AB12", "Нічний трамвай", "Сірий Кіт", 185.0, likes = 4, hasVideo = true),
            Song("LM3", "Вишневий дим", "Тиха Гавань", 240.0, likes = 7, suno = "https://suno.example/song/lm3"),
            Song("QZ45", "Кава без цукру", "Ранкові Птахи", 170.0, likes = 1),
            Song("DN8", "Пісня про пончо", "Сірий Кіт", 210.0, likes = 20, note = "Прем'єра"),
            Song("RT21", "Теплий дощ", "Ранкові Птахи", 195.0),
        )
        private val TECHNO = listOf(Triple("t1", 20, 110.0), Triple("t2", 24, 146.8), Triple("t3", 30, 98.0))
        private val BADGES = listOf(Triple("hit", "🔥", "Хіт"), Triple("donut", "🍩", "Донат"))
        private val DEFAULT_TEXTS = linkedMapOf(
            "intro" to listOf("Далі — {title} від {author}.", "А зараз звучить {title}."),
            "thanks" to listOf("Дякуємо, {payer}, за +{minutes} хв для {title}!"),
        )
        private val TEXT_DESC = mapOf("intro" to "Перед піснею", "thanks" to "Подяка за оплату")
        private val PLACEHOLDERS = mapOf("intro" to listOf("{title}", "{author}"), "thanks" to listOf("{payer}", "{minutes}", "{title}"))

        /** Runs the stand-in alone: `Station` on the port given (default any), printing its address. */
        @JvmStatic fun main(args: Array<String>) {
            val st = Station(port = args.firstOrNull()?.toInt() ?: 0).start()
            println("station stand-in at ${st.url} (owner token ${st.token})")
            Thread.currentThread().join()
        }
    }
}
