/*
 * Shared player widgets: a cover image whose bitmap loads asynchronously into a remembered state,
 * a full-width transport button, and an m:ss formatter for millisecond positions.
 */
package app.ui

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import chat.loadArtwork

/** A square cover of [sizeDp] dp loaded from [url]; an empty dark square while loading or without one. */
@Composable
fun ArtworkImage(url: String?, sizeDp: Int) {
    // Keyed on url, so a new url starts from a null bitmap instead of showing the previous cover.
    val bitmap = remember(url) { mutableStateOf<Bitmap?>(null) }
    // loadArtwork writes into bitmap. When url changes, Compose cancels the running load and
    // starts a new one.
    LaunchedEffect(url) { loadArtwork(url, bitmap) }
    Box(
        Modifier.size(sizeDp.dp).clip(RoundedCornerShape(8.dp)).background(Color(0xFF1A0630)),
        contentAlignment = Alignment.Center,
    ) {
        // Read once, so the null check and the draw use the same value. While it is null, only the
        // dark rounded box shows.
        val b = bitmap.value
        if (b != null) {
            Image(b.asImageBitmap(), contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }
    }
}

/** A transport button (⏮ ⏯ ⏭) filled with [color], its glyph in light text. */
@Composable
fun ControlButton(label: String, color: Color, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(containerColor = color),
    ) {
        Text(label, color = Color(0xFFF7ECFF), fontSize = 22.sp)
    }
}

/** Milliseconds as m:ss, e.g. 215000 -> "3:35"; negative values count as 0. */
fun formatDuration(ms: Long): String {
    // Negative input is clamped to 0, and integer division drops the leftover milliseconds, so
    // 215999 gives 215 s.
    val s = ms.coerceAtLeast(0L) / 1000
    // Minutes do not wrap at an hour: 3725000 ms is 3725 s, which gives "62:05".
    return "${s / 60}:${(s % 60).toString().padStart(2, '0')}"
}
