package app.ui.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Owner-screen palette, taken from the station colours of chat.Colors.
val Accent = Color(0xFFFF2FA8)
val Danger = Color(0xFFFF3B3B)
val Red = Color(0xFFFF3B3B)
val Green = Color(0xFF4CD964)
val Positive = Color(0xFF4CD964)
val Amber = Color(0xFFFFD25A)
val TagText = Color(0xFFFFD25A)
val Muted = Color(0xFFBCA6DA)
val Outline = Color(0xFF9B5CFF)
val TextPrimary = Color(0xFFF7ECFF)
val TextSecondary = Color(0xFFBCA6DA)
val TextMuted = Color(0xFFBCA6DA)
private val CardSurface = Color(0xFF1A0630)

/** A rounded card on the dark surface with a one-pixel border in [color]. */
fun Modifier.card(color: Color): Modifier {
    val shape = RoundedCornerShape(12.dp)
    return this.border(1.dp, color, shape).background(CardSurface, shape)
}

/** Seconds as m:ss, e.g. 185 -> "3:05". */
fun formatDuration(seconds: Int): String {
    val s = seconds.coerceAtLeast(0)
    return "${s / 60}:${(s % 60).toString().padStart(2, '0')}"
}
