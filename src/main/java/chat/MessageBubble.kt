/*
 * Draws one chat message as a clickable column in a lazy list. Tapping stores that message in
 * selectedState, so any code that reads the state sees the choice. If the message replies to
 * another one, the parent is found in replyLookup by the replyTo key and shown as a short quote
 * above the message. A header row shows the sender and, when a timestamp exists, the local HH:mm
 * time. The message text comes last.
 */
package chat

import androidx.compose.material3.Text
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.ChatMessage

// ── MessageBubble ──

/** Бульбашка повідомлення чату; натискання вибирає повідомлення. */
class MessageBubble(
    val messages: List<ChatMessage>,
    val selectedState: MutableState<ChatMessage?>,
    val replyLookup: LinkedHashMap<String, ChatMessage>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within messages, or the lookup throws.
        val msg = messages[index]
        // The owner flag picks one accent for both the highlight and the sender name, alongside the
        // ★ prefix.
        val accent = if (msg.owner) OwnerAccentColor else AccentColor
        Column(
            modifier = Modifier.fillMaxWidth()
                .highlight(accent)
                .clickable(
                    onClick = { selectedState.value = msg },
                ).padding(10.dp),
        ) {
            // The quote block appears only when replyTo is non-null.
            msg.replyTo?.let { parent ->
                val pm = replyLookup[parent]
                // When the parent is missing from replyLookup, placeholders are shown: "↪
                // повідомлення: …". Otherwise the text is cut to 80 characters and the block to
                // two lines.
                Text(
                    text = "↪ " + (pm?.name ?: "повідомлення") + ": " +
                        (pm?.let { it.text.take(80) } ?: "…"),
                    modifier = Modifier.fillMaxWidth()
                        .background(QuoteBackground)
                        .padding(6.dp),
                    color = TextSecondary,
                    fontSize = 12.sp,
                    maxLines = 2,
                )
            }
            Row {
                // weight(1f) lets the name take the free width, which pushes the time to the row's
                // end.
                Text(
                    text = (if (msg.owner) "★ " else "") + msg.name,
                    modifier = Modifier.weight(1f),
                    color = accent,
                    fontWeight = FontWeight.Bold,
                    fontSize = 14.sp,
                )
                // A tsMs of zero or below hides the time. Otherwise it is read as epoch
                // milliseconds and formatted in the device's default locale. A new formatter is
                // built on each composition.
                if (msg.tsMs > 0) {
                    Text(
                        text = java.text.SimpleDateFormat(
                            "HH:mm",
                            java.util.Locale.getDefault(),
                        ).format(java.util.Date(msg.tsMs)),
                        color = TextSecondary,
                        fontSize = 12.sp,
                    )
                }
            }
            Text(
                text = msg.text,
                color = TextPrimary,
                fontSize = 15.sp,
            )
        }
    }
}
