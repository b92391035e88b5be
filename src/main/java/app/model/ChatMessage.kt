/*
 * Holds one chat message with its sender, timestamp and optional reply target.
 */
package app.model

data class ChatMessage(
    val id: String,
    val name: String,
    val text: String,
    val tsMs: Long,
    val owner: Boolean,
    val replyTo: String?,
)
