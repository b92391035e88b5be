package chat

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.TrackRecord

/** The small "＋ЧАС" button of a queue or library row (extend the song: goes to payment). */
@Composable
fun AddButton(onClick: () -> Unit) {
    OutlinedButton(
        onClick = onClick,
        shape = RoundedCornerShape(12.dp),
        border = BorderStroke(1.dp, AccentColor),
        contentPadding = PaddingValues(horizontal = 10.dp, vertical = 4.dp),
    ) {
        Text("\uFF0BЧАС", color = AccentColor, fontSize = 14.sp, fontWeight = FontWeight.Bold)
    }
}

/**
 * One queue song (the queue list): position badge, title, "author · code" with 🍩 when it was
 * paid for, and the ＋ЧАС button handing the song code to [onAdd] when there is a callback and a code.
 */
@Composable
fun TrackRow(track: TrackRecord, onAdd: ((Any) -> Any?)?) {
    Row(
        modifier = Modifier.fillMaxWidth().highlight(if (track.paid) Warm else AccentColor).padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        numberBadge(track.index, AccentColor, 32)
        if (track.index != null) androidx.compose.foundation.layout.Spacer(Modifier.width(10.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(track.song.ifEmpty { track.code }, color = TextPrimary, fontWeight = FontWeight.Bold, fontSize = 17.sp, maxLines = 2)
            Text(
                listOf(track.author, track.code).filter { it.isNotBlank() }.joinToString(" · ") + if (track.paid) " \uD83C\uDF69" else "",
                color = TextSecondary,
                fontSize = 13.sp,
            )
        }
        if (onAdd != null && track.code.isNotBlank()) {
            AddButton(onClick = { onAdd(track.code) })
        }
    }
}
