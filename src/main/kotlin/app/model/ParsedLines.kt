package app.model

/** One host phrase list from `host/texts`: its lines, whether they are the defaults, and the placeholders they may use. */
data class ParsedLines(
    @JvmField val name: String,
    val desc: String,
    val lines: List<String>,
    val default: Boolean,
    val placeholders: List<String>,
)
