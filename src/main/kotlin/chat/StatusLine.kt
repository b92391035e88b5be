package chat

/** One line of the status summary: the label, then the value the source gives now. */
fun statusLine(label: String, value: () -> Any?): String = "$label: ${value()}"
