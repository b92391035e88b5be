/*
 * Renders one row of a lazy chat list, and caseIndex decides how items[index] is read. With
 * caseIndex 0 the item is cast to LibrarySong and drawn as a highlighted row with a title, a
 * subtitle built from the parts that are present, and an optional add button. With any other value
 * the item is cast to TrackRecord and drawn by TrackRow. The single onReply callback serves both
 * branches: it gets the song code here, or is passed to TrackRow as onAdd.
 */
package chat

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.LibrarySong
import app.model.TrackRecord

/** Елементи списків чату: 0 — пісні бібліотеки, інакше — треки. */
class ChatListItems(
    val items: List<Any>,
    val onReply: ((Any) -> Any?)?,
    val caseIndex: Int,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        when (caseIndex) {
            0 -> {
                // items is List<Any>, so a cast throws ClassCastException if the element at index
                // is not the type this caseIndex expects.
                val req = items[index] as LibrarySong
                // Queued songs get QueuedAccentColor and all others AccentColor, so the queue
                // state shows even without the subtitle.
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .highlight(if (req.inQueue) QueuedAccentColor else AccentColor)
                        .padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(modifier = Modifier.weight(1f)) {
                        // An empty songTitle falls back to songCode, so the bold line is never
                        // blank while a code exists.
                        val trackTitle =
                            req.songTitle.ifEmpty { req.songCode }
                        Text(text = trackTitle, color = TextPrimary, fontWeight = FontWeight.Bold, fontSize = 17.sp)
                        // artist · code · ❤likes · (в черзі)
                        val sub =
                            listOfNotNull(
                                req.artist.ifEmpty { null },
                                req.songCode,
                                if (req.likes > 0) "❤ ${req.likes}" else null,
                                if (req.inQueue) "у черзі" else null,
                            )
                        // For example, artist "A", code "42", 5 likes and queued gives "A · 42 · ❤
                        // 5 · у черзі". An empty artist, no likes and not queued leaves only "42".
                        Text(
                            text = sub.joinToString(" · "),
                            color = TextSecondary,
                            fontSize = 13.sp,
                        )
                    }
                    // The button is hidden when there is no callback or the code is blank. The
                    // value onReply returns is ignored.
                    if (onReply != null && req.songCode.isNotBlank()) {
                        AddButton(onClick = { onReply(req.songCode) })
                    }
                }
            }
            else -> {
                val tr = items[index] as TrackRecord
                // onReply is passed on unchanged as TrackRow's add action.
                TrackRow(track = tr, onAdd = onReply)
            }
        }
    }
}
