package app.model

data class Track(
    val n: Int?,
    val code: String,
    val author: String,
    val title: String,
    val paid: Boolean,
    val web: String?,
    val note: String?,
    val suno: Boolean,
) {
    /**
     * True when suno is set or web or note is non-null.
     */
    fun hasExtras(): Boolean = suno || web != null || note != null
}
