/*
 * Renders one queue row for a lazy list as a card with a position number, a title, a detail line,
 * status tags and a scrollable strip of action buttons. Each list slot reads its row from items by
 * index. Moving, playing, pausing and removing call the view model directly. The edit, extend and
 * replace buttons only store the row in editState, extendState or replaceState for whatever reads
 * those states. Only playNow and remove also receive timeState.
 */
package app.ui.screens

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.OwnerRow
import app.ui.theme.Accent
import app.ui.theme.Danger
import app.ui.theme.Muted
import app.ui.theme.Outline
import app.ui.theme.Positive
import app.ui.theme.TagText
import app.ui.theme.TextPrimary
import app.ui.theme.TextSecondary
import app.ui.theme.card
import app.ui.theme.formatDuration
import app.ui.screens.ComposeScreens.renderActionButton as SmallButton

// Row of the list: position, title, details, status tags and the action buttons.
class ItemRow(
    private val items: List<OwnerRow>,
    private val viewModel: LibraryViewModel,
    private val timeState: MutableState<String?>,
    private val editState: MutableState<OwnerRow?>,
    private val extendState: MutableState<OwnerRow?>,
    private val replaceState: MutableState<OwnerRow?>,
) {
    /**
     * The index must lie within items, or items[index] throws. The card border uses Accent for the
     * current row and Outline for every other row.
     */
    val content: @Composable LazyItemScope.(index: Int) -> Unit = { index ->
        val item = items[index]

        Column(
            Modifier.fillMaxWidth()
                .card(if (item.isCurrent) Accent else Outline)
                .padding(10.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The fixed 48dp width keeps titles lined up across rows whether the position has
                // one digit or three.
                Text(
                    item.pos.toString(),
                    Modifier.width(48.dp),
                    style = TextStyle(
                        color = if (item.isCurrent) Accent else Muted,
                        fontSize = 26.sp,
                        fontWeight = FontWeight.Bold,
                    ),
                )
                // Weight 1f gives this column all the width left after the 48dp position number.
                Column(Modifier.weight(1f)) {
                    // Falls back to code when the title is empty, so the first line is not
                    // blank while a code exists.
                    Text(
                        if (item.title.isEmpty()) item.code else item.title,
                        color = TextPrimary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                    // Joins only the non-empty parts with a middle dot. For example, artist "A",
                    // an empty code and album "B" give "A · B".
                    Text(
                        listOf(item.artist, item.code, item.album)
                            .filter { it.isNotEmpty() }
                            .joinToString(" \u00b7 "),
                        color = TextSecondary,
                        fontSize = 13.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )

                    // Status tags shown under the title
                    val tags = buildList {
                        if (item.isCurrent) {
                            // The donut count is appended only when it is positive. Three donuts
                            // give the symbol followed by 3, and zero gives the symbol alone.
                            add("\ud83c\udf69" + (if (item.donuts > 0) item.donuts else ""))
                        }
                        // Added only when paidSecLeft is non-null, with its value formatted by
                        // formatDuration.
                        item.paidSecLeft?.let { add("\u23f1 " + formatDuration(it)) }
                        if (item.paused) {
                            add("\u23f8 пауза")
                        }
                        // Only the exact string "live" adds this tag, and any other held value
                        // adds nothing.
                        if (item.held == "live") {
                            add("\ud83d\udd12 чекає LIVE")
                        }
                        if (item.kind == "library") {
                            // The slot is appended as " #n" only when libSlot is non-null.
                            add("\ud83d\udcda бібліотека" + (item.libSlot?.let { " #$it" } ?: ""))
                        }
                        if (item.kind == "playlist") {
                            add("\ud83d\udccb плейлист")
                        }
                        // Loading takes priority, so a row that is both loading and not ready
                        // shows only the loading tag.
                        if (item.loading) {
                            add("\u2b07 вантажиться")
                        } else if (!item.ready) {
                            add("не готова")
                        }
                        if (item.awaitingPayment) {
                            add("\ud83d\udcb3 чекає оплати")
                        }
                        if (item.manual) {
                            add("\u270b вручну")
                        }
                        if (item.requester.isNotEmpty()) {
                            add("\ud83d\udc64 " + item.requester)
                        }
                    }
                    // Without any tags the line is left out entirely, so the row gets no empty
                    // third line. The tags share one Text with no maxLines, so a long list can
                    // wrap.
                    if (tags.isNotEmpty()) {
                        Text(tags.joinToString("  "), color = TagText, fontSize = 12.sp)
                    }
                }
            }

            // Horizontal scrolling keeps the optional buttons reachable when they do not all fit
            // the row width.
            Row(Modifier.horizontalScroll(rememberScrollState())) {
                SmallButton("\u25b2", onClick = { viewModel.moveUp(item) })
                SmallButton("\u25bc", onClick = { viewModel.moveDown(item) })
                SmallButton("\u2912 1-ша", onClick = { viewModel.moveToTop(item) })
                SmallButton("\u25b6 Зараз", Positive, onClick = { viewModel.playNow(item, timeState) })
                // Editing is offered only for rows with a code.
                if (item.code.isNotEmpty()) {
                    SmallButton("\u270e", Muted, onClick = { editState.value = item })
                }
                // Extend and pause apply only to the current row with a code; the pause label
                // follows item.paused.
                if (item.isCurrent && item.code.isNotEmpty()) {
                    SmallButton("+хв", Accent, onClick = { extendState.value = item })
                    SmallButton(
                        if (item.paused) "\u25b6 Зняти паузу" else "\u23f8 Пауза",
                        Accent,
                        onClick = { viewModel.togglePause(item) },
                    )
                }
                // Both conditions are needed, so a library row without a slot offers no replace
                // button.
                if (item.kind == "library" && item.libSlot != null) {
                    SmallButton("\u21c4 Замінити", Outline, onClick = { replaceState.value = item })
                }
                // The third argument is false only for rows whose kind is "library".
                SmallButton(
                    "\u2715",
                    Danger,
                    item.kind != "library",
                    onClick = { viewModel.remove(item, timeState) },
                )
            }
        }
    }
}
