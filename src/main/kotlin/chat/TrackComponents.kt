package chat

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.TrackRecord

/** Stand-in cover for a song without artwork: a dark square with a note. */
@Composable
fun emptyPlaceholder() {
    Box(
        Modifier.size(48.dp).clip(RoundedCornerShape(8.dp)).background(Color(0xFF1A0630)),
        contentAlignment = Alignment.Center,
    ) {
        Text("\u266a", color = Color(0xFFBCA6DA), fontSize = 20.sp)
    }
}

/**
 * A queue song as a card: title, then "author · code" with 🍩 when it was paid for. [highlighted]
 * draws it on the accent colour (the song on air). A tap hands the song to [onClick].
 */
@Composable
fun trackCard(song: TrackRecord, highlighted: Boolean = false, onClick: (Any?) -> Any?) {
    Column(
        Modifier.fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(if (highlighted) Color(0xFFFF2FA8) else Color(0xFF1A0630))
            .clickable { onClick(song) }
            .padding(12.dp),
    ) {
        Text(song.song, color = Color(0xFFF7ECFF), fontSize = 17.sp, fontWeight = FontWeight.Bold, maxLines = 2)
        Text(
            listOf(song.author, song.code).filter { it.isNotBlank() }.joinToString(" · ") + if (song.paid) " \uD83C\uDF69" else "",
            color = Color(0xFFBCA6DA),
            fontSize = 13.sp,
        )
    }
}

/** Play progress as a thin bar; [size] is the played fraction, 0 to 1. */
@Composable
fun progressBar(size: Float, modifier: Modifier) {
    LinearProgressIndicator(
        progress = { size.coerceIn(0f, 1f) },
        modifier = modifier.fillMaxWidth(),
        color = Color(0xFFFF2FA8),
        trackColor = Color(0xFF1A0630),
    )
}

// The section/indicator pieces the restart lambdas (LabelContentLambda, LiveIndicatorRestartLambda,
// ToggleIconRestartLambda, IndexedContentLambda) and the screens name. @JvmName keeps the plain
// JVM names Java calls.

/** A section heading: bold, upper-case text in [color]. */
@Composable
@JvmName("sectionTitle")
fun sectionTitle(text: String, color: androidx.compose.ui.graphics.Color = Colors.accentOrange) {
    Text(text, color = color, fontSize = 18.sp, fontWeight = FontWeight.ExtraBold)
}

/** A section heading with a live dot in front, for the owner's live panels. */
@Composable
@JvmName("liveIndicatorTitle")
fun liveIndicator(text: String, color: androidx.compose.ui.graphics.Color) {
    androidx.compose.foundation.layout.Row(verticalAlignment = Alignment.CenterVertically) {
        liveIndicator(true, Modifier.padding(end = 8.dp))
        sectionTitle(text, color)
    }
}

/** A round dot: red while live, dimmed otherwise. */
@Composable
@JvmName("liveIndicator")
fun liveIndicator(isLive: Boolean, modifier: Modifier) {
    Box(modifier.size(10.dp).clip(androidx.compose.foundation.shape.CircleShape).background(if (isLive) Color(ColorValues.Amber.toULong()) else Colors.textMuted.copy(alpha = 0.4f)))
}

/** The play/pause glyph of the transport buttons: pause bars while [playing], else a play triangle. */
@Composable
@JvmName("toggleIcon")
fun toggleIcon(playing: Boolean, color: androidx.compose.ui.graphics.Color, modifier: Modifier) {
    androidx.compose.foundation.Canvas(modifier.size(22.dp), onDraw = ShapeDrawer(color, playing))
}

/** A queue position badge: [n] in a rounded square of [color], [size] dp; nothing for a null n. */
@Composable
@JvmName("numberBadge")
fun numberBadge(n: Int?, color: androidx.compose.ui.graphics.Color, size: Int, modifier: Modifier = Modifier) {
    if (n == null) return
    Box(
        modifier.size(size.dp).clip(RoundedCornerShape(8.dp)).background(color.copy(alpha = 0.2f)),
        contentAlignment = Alignment.Center,
    ) {
        Text(n.toString(), color = color, fontSize = (size / 2).sp, fontWeight = FontWeight.Bold)
    }
}

/** A card background: the colour faintly filled, with a border of the same colour. */
fun Modifier.highlight(color: androidx.compose.ui.graphics.Color): Modifier =
    clip(RoundedCornerShape(14.dp))
        .background(color.copy(alpha = 0.12f))
        .border(1.dp, color.copy(alpha = 0.6f), RoundedCornerShape(14.dp))

/** The ＋ЧАС row button (chat.AddButton) under the name ComposableInvoker uses. */
@Composable
fun addButton(onClick: () -> Any?) = AddButton(onClick = { onClick() })

/** The slot a chart would take (ComposableInvoker case 1): nothing in the app draws a chart into it. */
@Composable
fun chartPlaceholder(modifier: Modifier) {
    Box(modifier)
}
