// A stand-in for the station's server, written from the app's callers (the station itself is not
// reachable here). This file is its in-memory state: the song library, the queue that plays on with
// the clock, paid airtime, the chat and the owner's operations on them.
package stubs

/** A library song (or a linked one). [code] matches the app's `^[A-Z]{2}\d{1,2}$`. */
data class Song(
    val code: String, val title: String, val author: String, val durSec: Double = 180.0,
    val likes: Int = 0, val hasVideo: Boolean = false, val suno: String? = null,
    val web: String? = null, val note: String? = null,
)

/** A queue row: the song plus who put it there (the owner screen's OwnerRow). */
data class Entry(
    val id: String, val song: Song, val kind: String = "request", val owner: String = "",
    val adminBy: String = "", val libSlot: Int? = null, val manual: Boolean = false,
    val paused: Boolean = false,
)

data class Message(
    val id: String, val name: String, val text: String, val ts: Long,
    val owner: Boolean = false, val replyTo: String? = null,
)

data class Payment(val nonce: String, val code: String, val minutes: Int, val payer: String?,
                   val at: Long, var state: String = "pending", var credited: Int = 0, var refund: Int = 0)

/** An answer the app shows as an error: HTTP [status] with `{ok:false, error, message}`. */
class Refused(val status: Int, val error: String, override val message: String) : Exception(message)

internal class Radio(private val clock: () -> Long) {
    val library = LinkedHashMap<String, Song>()
    private val original = HashMap<String, Song>()
    val queue = ArrayList<Entry>()
    var now: Entry? = null
    private var startedAt = 0L
    private var pausedAt: Long? = null
    val paidUntil = HashMap<String, Long>()
    val donuts = HashMap<String, Int>()
    val payments = LinkedHashMap<String, Payment>()
    val messages = ArrayList<Message>()
    val journal = ArrayDeque<Map<String, String>>()
    var paidWaitLive = false // paid songs wait for the LIVE show while it is on
    val texts = LinkedHashMap<String, List<String>>()
    val badges = HashMap<String, String>() // "target|key|id" -> on/off
    private val undo = ArrayDeque<Snap>()
    private var seq = 0

    private data class Snap(val q: List<Entry>, val now: Entry?, val startedAt: Long, val pausedAt: Long?,
                            val lib: Map<String, Song>, val paid: Map<String, Long>)

    fun nextId(p: String) = p + (++seq)
    fun songOf(e: Entry): Song = library[e.song.code] ?: e.song
    fun posSec(): Double = if (now == null) 0.0 else ((pausedAt ?: clock()) - startedAt) / 1000.0
    fun paidLeftSec(code: String): Int = maxOf(0L, (paidUntil[code] ?: 0L) - clock()).div(1000).toInt()
    fun held(e: Entry): String = if (paidWaitLive && paidLeftSec(e.song.code) > 0) "live" else ""
    fun find(code: String): Song? = (listOfNotNull(now) + queue).firstOrNull { it.song.code == code }
        ?.let(::songOf) ?: library[code]
    fun onAir(code: String) = now?.song?.code == code || queue.any { it.song.code == code }

    fun setQueue(cur: Song?, next: List<Song>, posSec: Double) {
        fun entry(s: Song) = if (library.containsKey(s.code))
            Entry(nextId("q"), s, "library", libSlot = library.keys.indexOf(s.code) + 1) else Entry(nextId("q"), s)
        queue.clear(); queue.addAll(next.map(::entry))
        now = cur?.let(::entry); startedAt = clock() - (posSec * 1000).toLong(); pausedAt = null
    }

    fun setLibrary(songs: List<Song>) {
        library.clear(); original.clear(); songs.forEach { library[it.code] = it }
    }

    /** Moves the clock on: a finished song gives way to the next playable row. */
    fun tick() {
        var guard = 0
        if (now == null && queue.isNotEmpty()) startNext(clock())
        while (guard++ < 10_000) {
            val cur = now ?: return
            if (pausedAt != null) return
            val end = startedAt + (maxOf(songOf(cur).durSec, 1.0) * 1000).toLong()
            if (clock() < end) return
            // A song with paid airtime left goes back to the end of the queue.
            if ((paidUntil[cur.song.code] ?: 0L) > end) queue.add(cur.copy(id = nextId("q")))
            startNext(end)
        }
    }

    private fun startNext(at: Long) {
        val i = queue.indexOfFirst { !it.paused && held(it).isEmpty() }
        now = if (i < 0) null else queue.removeAt(i)
        startedAt = at; pausedAt = null
        now?.let { log("play", it.song.code, "radio") }
    }

    fun log(event: String, code: String, by: String) {
        journal.addFirst(mapOf("time" to "%tT".format(clock()), "event" to event, "code" to code,
            "title" to (find(code)?.title ?: ""), "by" to by))
        while (journal.size > 200) journal.removeLast()
    }

    /** Runs an owner change; once it succeeds, `undo` can take it back. */
    fun <T> undoable(change: () -> T): T {
        val snap = Snap(ArrayList(queue), now, startedAt, pausedAt, LinkedHashMap(library), HashMap(paidUntil))
        return change().also { undo.addLast(snap); while (undo.size > 20) undo.removeFirst() }
    }

    fun undo() {
        val s = undo.removeLastOrNull() ?: throw Refused(409, "nothing_to_undo", "Немає що скасовувати.")
        queue.clear(); queue.addAll(s.q); now = s.now; startedAt = s.startedAt; pausedAt = s.pausedAt
        library.clear(); library.putAll(s.lib); paidUntil.clear(); paidUntil.putAll(s.paid)
    }

    fun next() { now?.let { log("skip", it.song.code, "owner") }; startNext(clock()) }

    private fun rowIndex(id: String): Int = queue.indexOfFirst { it.id == id || it.song.code == id }
        .also { if (it < 0) throw Refused(404, "not_in_queue", "Такої пісні в черзі немає.") }

    /** Adds a library song (or moves it, when already queued) or a link at 1-based [position]. */
    fun add(code: String?, url: String?, position: Int?) {
        val e = when {
            url != null -> {
                if (!url.startsWith("http://") && !url.startsWith("https://"))
                    throw Refused(400, "bad_url", "Посилання має починатися з http.")
                val name = url.substringBefore('?').trimEnd('/').substringAfterLast('/').ifEmpty { url }
                Entry(nextId("q"), Song("", name, "посилання"), "link", adminBy = "owner", manual = true)
            }
            !code.isNullOrBlank() -> {
                val s = library[code.uppercase()] ?: throw Refused(404, "not_found", "Пісні $code немає в бібліотеці.")
                queue.firstOrNull { it.song.code == s.code }?.also { queue.remove(it) }
                    ?: Entry(nextId("q"), s, adminBy = "owner", manual = true)
            }
            else -> throw Refused(400, "empty", "Впиши код або посилання.")
        }
        val at = if (position != null && position > 0) minOf(position - 1, queue.size) else queue.size
        queue.add(at, e); log("add", e.song.code, "owner")
    }

    fun move(id: String, to: Int?, delta: Int?) {
        val i = rowIndex(id)
        val target = (to?.minus(1) ?: (i + (delta ?: 0))).coerceIn(0, queue.size - 1)
        queue.add(target, queue.removeAt(i))
    }

    fun remove(id: String) { val e = queue.removeAt(rowIndex(id)); log("remove", e.song.code, "owner") }

    fun pause(code: String, on: Boolean) {
        if (now?.song?.code == code) {
            val t = clock()
            if (on && pausedAt == null) pausedAt = t
            if (!on) pausedAt?.let { startedAt += t - it; pausedAt = null }
            now = now!!.copy(paused = on)
        } else queue.replaceAll { if (it.song.code == code) it.copy(paused = on) else it }
            .also { if (queue.none { it.song.code == code }) throw Refused(404, "not_in_queue", "Такої пісні в черзі немає.") }
    }

    /** Paid airtime: at most 6 hours left per song; a negative [minutes] takes time away. */
    fun addMinutes(code: String, minutes: Int) {
        val t = clock()
        val until = maxOf(t, paidUntil[code] ?: 0L) + minutes * 60_000L
        if (until <= t) paidUntil.remove(code) else paidUntil[code] = minOf(until, t + CAP_MIN * 60_000L)
    }

    fun replace(slot: Int, code: String?) {
        val i = queue.indexOfFirst { it.libSlot == slot }
        if (i < 0) throw Refused(404, "no_slot", "Рядка бібліотеки #$slot у черзі немає.")
        val s = if (code != null) library[code] ?: throw Refused(404, "not_found", "Пісні $code немає в бібліотеці.")
        else library.values.firstOrNull { !onAir(it.code) } ?: throw Refused(409, "no_song", "Немає вільної пісні.")
        queue[i] = queue[i].copy(song = s, libSlot = library.keys.indexOf(s.code) + 1)
    }

    fun meta(code: String, title: String?, artist: String?, reset: Boolean) {
        val s = library[code] ?: throw Refused(404, "not_found", "Пісні $code немає в бібліотеці.")
        original.putIfAbsent(code, s)
        library[code] = if (reset) original.remove(code)!! else s.copy(title = title ?: s.title, author = artist ?: s.author)
    }

    fun renameAuthor(from: String, to: String, dryRun: Boolean): List<String> {
        val codes = library.values.filter { it.author.trim().equals(from.trim(), true) }.map { it.code }
        if (!dryRun) codes.forEach { c -> original.putIfAbsent(c, library[c]!!); library[c] = library[c]!!.copy(author = to.trim()) }
        return codes
    }

    fun send(name: String, text: String, replyTo: String?, owner: Boolean = false): Message {
        when {
            name.isEmpty() -> throw Refused(400, "empty_name", "Впиши імʼя.")
            name.length > 40 -> throw Refused(400, "name_too_long", "Імʼя задовге (до 40 символів).")
            text.isEmpty() -> throw Refused(400, "empty_text", "Коментар порожній.")
            text.length > 300 -> throw Refused(400, "text_too_long", "Коментар задовгий (до 300 символів).")
            Regex("https?://|www\\.", RegexOption.IGNORE_CASE).containsMatchIn(text) ->
                throw Refused(400, "links", "Посилання в коментарях заборонені.")
            replyTo != null && messages.none { it.id == replyTo } ->
                throw Refused(404, "no_such_message", "Повідомлення, на яке ти відповідаєш, уже немає.")
        }
        return Message(nextId("m"), name, text, clock(), owner, replyTo).also {
            messages.add(it); while (messages.size > 200) messages.removeAt(0)
        }
    }

    fun maxAdd(code: String) = CAP_MIN - (paidLeftSec(code) + 59) / 60

    fun checkout(code: String, minutes: Int, nonce: String, payer: String?): Payment {
        val t = clock()
        if (payments.values.count { t - it.at < 60_000 } >= 10) throw Refused(429, "rate_limited", "Забагато спроб.")
        if (!Regex("^[a-z0-9]{8,64}$").matches(nonce)) throw Refused(400, "bad_nonce", "Неправильний nonce.")
        if (payments.containsKey(nonce)) throw Refused(409, "duplicate_nonce", "Цей nonce уже використано.")
        find(code) ?: throw Refused(404, "not_found", "Пісні $code немає.")
        if (TIERS.none { it.first == minutes } || minutes > maxAdd(code))
            throw Refused(409, "not_allowed", "Цей варіант не вміщається в межу 6 годин.")
        return Payment(nonce, code, minutes, payer?.takeIf { it.isNotBlank() }, t).also { payments[nonce] = it }
    }

    /** The billing side confirms [nonce]: credit what fits under the cap, refund the rest. */
    fun markPaid(nonce: String): Boolean {
        val p = payments[nonce]?.takeIf { it.state == "pending" } ?: return false
        p.credited = minOf(p.minutes, maxOf(0, maxAdd(p.code))); p.refund = p.minutes - p.credited
        p.state = when { p.refund == 0 -> "paid"; p.credited == 0 -> "refunded"; else -> "partial" }
        if (p.credited > 0) {
            addMinutes(p.code, p.credited); donuts.merge(p.code, 1, Int::plus)
            if (!onAir(p.code)) queue.add(Entry(nextId("q"), find(p.code)!!, owner = p.payer ?: ""))
            log("paid", p.code, p.payer ?: "listener")
        }
        return true
    }

    companion object {
        const val CAP_MIN = 360
        val TIERS = listOf(15 to 2000, 30 to 3500, 60 to 6000, 300 to 25000) // minutes to kopiyky
    }
}
