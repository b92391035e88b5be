package chat

/**
 * One line of the status summary: the label, then the value the source gives now, or the error
 * that kept it from answering (a closed port, a timeout), so one failed part never ends the check.
 */
fun statusLine(label: String, value: () -> Any?): String =
    "$label: ${runCatching(value).getOrElse { "помилка (${it.message ?: it.javaClass.simpleName})" }}"
