/*
 * Draws one of three header rows in a lazy list, chosen by kind. The first is the radio journal
 * title with a reload button, the second is a status line for comments, and the third is the
 * all-songs title with a track count. The same class serves all three, so the caller must pair
 * each kind with the matching data type.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import chat.Colors
import chat.SectionTitle
import app.ui.screens.ComposeScreens.renderActionButton as SmallButton

/**
 * kind decides both the layout and the cast of data: 0 needs a LibraryViewModel, 1 a
 * MutableState<Boolean?>, and any other value an ArrayList. A mismatch throws ClassCastException.
 */
internal class ItemRenderer(
    private val kind: Int,
    private val data: Any
) {
    /**
     * The LazyItemScope argument is not used; what appears depends only on kind and data.
     */
    @Composable
    operator fun invoke(p1: LazyItemScope) {
        when (kind) {
            0 -> {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A weight of 1f gives the title all the width the button leaves, so the
                    // button sits at the end of the row.
                    Box(Modifier.weight(1f)) {
                        SectionTitle("ЖУРНАЛ РАДІО")
                    }
                    val callbacks = data as LibraryViewModel
                    SmallButton("⟳", onClick = { callbacks.reloadJournal() })
                }
            }

            1 -> {
                // Reading value here subscribes this item, so it recomposes when the state
                // changes.
                val colors = (data as MutableState<Boolean?>).value
                Text(
                    when (colors) {
                        null -> "Завантажую коментарі…"
                        false -> "Чат поки недоступний. Спробуйте трохи згодом 💜"
                        true -> "Поки що тихо — напишіть перший коментар!"
                    },
                    color = Colors.textMuted,
                    fontSize = 15.sp
                )
            }

            else -> {
                // The count is the list size when the item is composed; for 12 tracks it shows
                // "Усі пісні (12)".
                Text(
                    "Усі пісні (${(data as ArrayList<*>).size})",
                    style = TextStyle(color = Colors.textPrimary, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                )
            }
        }
    }
}
