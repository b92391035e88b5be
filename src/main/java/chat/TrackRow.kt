/*
 * Draws one clickable row of a track list, showing artwork, a numbered title and the formatted
 * duration. It marks the row whose index equals currentIndex, and reports its own index through
 * onSelect.
 */
package chat

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.TrackSummary
import app.ui.ArtworkImage
import app.ui.formatDuration

/**
 * Renders a single track row in the track list; the current track is highlighted and a click selects the row.
 */
@Composable
fun TrackRow(
    tracks: ArrayList<TrackSummary>,
    currentIndex: Int,
    index: Int,
    onSelect: (Int) -> Unit,
) {
    // index must be within tracks, otherwise this lookup throws IndexOutOfBoundsException.
    val track = tracks[index]
    // The same index == currentIndex test drives both the accent background here and the bold
    // title below.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (index == currentIndex) AccentColor else PanelColor)
            .clickable { onSelect(index) }
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ArtworkImage(track.artworkUrl, 48)
        Spacer(Modifier.size(10.dp))
        // Numbering is one-based, so index 0 shows "1. " before the title.
        Text(
            "${index + 1}. ${track.title}",
            modifier = Modifier.weight(1f),
            color = TextPrimaryColor,
            fontSize = 15.sp,
            fontWeight = if (index == currentIndex) FontWeight.Bold else FontWeight.Normal,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        // durationSec is scaled to milliseconds for formatDuration, so 185 s becomes 185000 ms.
        Text(
            text = formatDuration((track.durationSec * 1000).toLong()),
            color = TextSecondaryColor,
            fontSize = 12.sp,
        )
    }
}
