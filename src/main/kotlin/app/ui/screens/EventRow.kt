package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.serialization.json.JsonObject
import app.ui.theme.TextPrimary
import app.ui.theme.TextSecondary
import jsonutil.jsonString

/**
 * One radio-journal row (ListEntryLambda kind 0): "time  event", then the song (code · title)
 * and who did it; the second line is left out when all three are empty.
 */
@Composable
fun EventRow(entry: JsonObject) {
    val song = listOf(jsonString("code", entry), jsonString("title", entry)).filter { it.isNotEmpty() }.joinToString(" · ")
    val by = jsonString("by", entry)
    Column(Modifier.padding(vertical = 2.dp)) {
        Text(
            jsonString("time", entry) + "  " + jsonString("event", entry),
            color = TextPrimary,
            fontSize = 13.sp,
            fontFamily = FontFamily.Monospace,
        )
        if (song.isNotEmpty() || by.isNotEmpty()) {
            Text(song + (if (by.isEmpty()) "" else "  \ud83d\udc64 $by"), color = TextSecondary, fontSize = 12.sp)
        }
    }
}
