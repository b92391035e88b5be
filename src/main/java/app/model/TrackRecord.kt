/*
 * Holds one track entry; hasExtras reports whether any optional extra is set.
 */
package app.model

data class TrackRecord(
    val index: Int?,
    val code: String,
    val author: String,
    val song: String,
    val paid: Boolean,
    val web: String?,
    val note: String?,
    val suno: Boolean,
) {
    fun hasExtras(): Boolean = suno || web != null || note != null
}
