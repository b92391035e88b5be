/*
 * Supplies a lazy-list item lambda that renders entries[index] in one of two ways chosen by kind.
 * When kind is 0, all rendering is handed to EventRow. For any other kind, JSON fields read
 * through jsonString are joined into a single monospace line.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import kotlinx.serialization.json.JsonObject
import app.ui.theme.TextSecondary
import jsonutil.jsonString

class ListEntryLambda(
    private val kind: Int,
    private val entries: List<JsonObject>,
) {
    val content: @Composable LazyItemScope.(index: Int) -> Unit = { index ->
        when (kind) {
            0 -> {
                val entry = entries[index]
                EventRow(entry)
            }

            else -> {
                val entry = entries[index]
                val time = jsonString("time", entry)
                val event = jsonString("event", entry)
                // Entries without an event name are shown as "METHOD route"
                val action = if (event.isEmpty()) {
                    jsonString("method", entry) + " " + jsonString("route", entry)
                } else {
                    event
                }
                // Status and reason are placed directly after each other with no separator between
                // them.
                val status = jsonString("status", entry)
                val reason = jsonString("reason", entry)
                Text(
                    time + "  " + action + "  " + status + reason,
                    color = TextSecondary,
                    fontSize = 12.sp,
                    fontFamily = FontFamily.Monospace,
                )
            }
        }
    }
}
