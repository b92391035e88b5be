package app.radio

import app.model.HttpUtil
import app.model.QueueParser
import app.model.QueueSnapshot

/** Fetches and parses the queue from [baseUrl]; a non-2xx status or a missing
 *  body counts as a failure. */
class QueueFetchTask(private val baseUrl: String) {
    fun run(): Result<QueueSnapshot> = runCatching {
        val r = HttpUtil.fetch(
            "$baseUrl/queue.json?t=${System.currentTimeMillis()}",
            5_000,
            0,
            12,
        )
        // The error is caught by runCatching and returned as a failure with the message "HTTP
        // <code>".
        if (r.code !in 200..299 || r.body == null) error("HTTP ${r.code}")
        QueueParser.parseQueue(r.body)
    }
}
