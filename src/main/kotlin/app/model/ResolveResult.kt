package app.model

/** The live base URL a resolve found (null when none answered) and every candidate it tried, in order. */
data class ResolveResult(val url: String?, val tried: List<String>)
