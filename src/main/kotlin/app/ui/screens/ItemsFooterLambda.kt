/*
 * Draws one row of an owner lazy list, with the kind fixed by the chosen constructor: kind 0 a
 * host phrase list, kind 1 a badge with так/ні/авто buttons. The constructors store their
 * arguments in the untyped slots first and second, and invoke casts them back for that kind, so
 * each slot's type follows from the constructor used. The lazy list passes the row index, which
 * must lie within items. Row taps and button clicks are forwarded to the view model.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.ParsedLines
import app.ui.screens.ComposeScreens.renderActionButton as ColorButton
import app.ui.screens.ComposeScreens.renderPhraseGroup as EntryRow
import app.ui.theme.Amber
import app.ui.theme.Green
import app.ui.theme.Red
import app.ui.theme.TextPrimary
import jsonutil.jsonString
import kotlinx.serialization.json.JsonObject

/**
 * One row of the owner lists that LazyListLambda builds, as lazy-items row content (scope, index):
 * kind 0 a host phrase list (the ItemRowContent row), kind 1 a badge with так/ні/авто (the
 * DecisionRowContent row).
 */
@Suppress("UNCHECKED_CAST")
class ItemsFooterLambda private constructor(
    private val kind: Int,
    private val items: List<*>,
    private val viewModel: LibraryViewModel,
    private val first: Any?,
    private val second: Any?,
) : @Composable (LazyItemScope, Int) -> Unit {
    /** Phrase lists: the selected list's name is in [selected]; [editing] gets the list to edit. */
    constructor(items: List<*>, selected: MutableState<*>, viewModel: LibraryViewModel, editing: MutableState<*>) :
        this(0, items, viewModel, selected, editing)

    /** Badges of [group] ("author" / "track") [section]. */
    constructor(items: List<*>, viewModel: LibraryViewModel, group: String, section: String) :
        this(1, items, viewModel, group, section)

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        if (kind == 0) {
            val item = items[index] as ParsedLines
            // Holds the selected list's name; tapping a row writes its name here, and every row
            // whose name equals it shows as selected.
            val crctr = first as MutableState<String>
            // Handed to viewModel.edit so the view model can set the list being edited.
            val editing = second as MutableState<ParsedLines?>
            EntryRow(
                item,
                crctr.value == item.name,
                { crctr.value = item.name },
                { viewModel.update(item, it) },
                { viewModel.edit(item, editing) },
            )
        } else {
            // For kind 1 the items must be JSON objects; any other element fails this cast.
            val item = items[index] as JsonObject
            val group = first as String
            val section = second as String
            // Read once and captured by all three buttons, which pass it to the view model with
            // the group and section unchanged.
            val id = jsonString("id", item)
            Column(Modifier.padding(vertical = 4.dp)) {
                // An empty auto field becomes null, so the suffix is dropped; auto "x" gives
                // "emoji label (авто: x)".
                val auto = jsonString("auto", item).takeIf { it.isNotEmpty() }
                Text(jsonString("emoji", item) + " " + jsonString("label", item) + (auto?.let { " (авто: $it)" } ?: ""), color = TextPrimary)
                Row {
                    ColorButton("так", Green, onClick = { viewModel.approve(id, group, section) })
                    ColorButton("ні", Red, onClick = { viewModel.reject(id, group, section) })
                    ColorButton("авто", Amber, onClick = { viewModel.setAuto(id, group, section) })
                }
            }
        }
    }
}
