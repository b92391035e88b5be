/*
 * Plain data row for one owner entry; displayCode falls back from key to id to code, so a row with
 * empty key and id still shows its code.
 */
package app.model

data class OwnerRow(
    val pos: Int,
    val id: String,
    val key: String,
    val kind: String,
    @JvmField
    val code: String,
    @JvmField
    val title: String,
    @JvmField
    val artist: String,
    val owner: String,
    val paid: Boolean,
    val paidSecLeft: Int?,
    val donuts: Int,
    val ready: Boolean,
    val loading: Boolean,
    val needPay: Boolean,
    val manual: Boolean,
    val held: String,
    val libSlot: Int?,
    val adminBy: String,
    @JvmField
    val paused: Boolean,
) {
    /** Первое непустое из key, id и code. */
    fun displayCode(): String = key.ifEmpty { id }.ifEmpty { code }
}
