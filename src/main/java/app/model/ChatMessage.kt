package app.model

/**
 * Immutable message value. replyTo is its only optional field.
 */
data class ChatMessage(
    val id: String,
    val name: String,
    val text: String,
    val tsMs: Long,
    val owner: Boolean,
    val replyTo: String?,
) {
    val msgId: String get() = id
    val senderName: String get() = name
    val timestampMs: Long get() = tsMs
    val paid: Boolean get() = owner
}
