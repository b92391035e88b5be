/*
 * Adds rows to a lazy list for two kinds of entries. Decision rows take JSON objects and show the
 * emoji, the label and any auto value. Three buttons on each row send the item's id, group and
 * section to approve, reject or setAuto. Item rows hand each ParsedLines entry to the aliased row
 * renderer. They share one selection through crctr, which holds the chosen entry's name.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.ParsedLines
import app.ui.theme.Amber
import app.ui.theme.Green
import app.ui.theme.Red
import app.ui.theme.TextPrimary
import jsonutil.jsonString
import kotlinx.serialization.json.JsonObject
import app.ui.screens.ComposeScreens.renderActionButton as ColorButton
import app.ui.screens.ComposeScreens.renderPhraseGroup as EntryRow

fun LazyListScope.DecisionRowContent(
    items: List<JsonObject>,
    viewModel: LibraryViewModel,
    group: String,
    section: String,
) {
    items(items) { item ->
        val id = jsonString("id", item)
        Column(Modifier.padding(vertical = 4.dp)) {
            val emoji = jsonString("emoji", item)
            val label = jsonString("label", item)
            // An empty "auto" value shows no suffix
            val auto = jsonString("auto", item).takeIf { it.isNotEmpty() }
            // With auto "5" and label "Tea", the row text reads emoji + " Tea (авто: 5)".
            val autoSuffix = auto?.let { " (авто: $it)" } ?: ""
            Text(emoji + " " + label + autoSuffix, color = TextPrimary)
            Row {
                ColorButton("так", Green, onClick = { viewModel.approve(id, group, section) })
                ColorButton("ні", Red, onClick = { viewModel.reject(id, group, section) })
                ColorButton("авто", Amber, onClick = { viewModel.setAuto(id, group, section) })
            }
        }
    }
}

fun LazyListScope.ItemRowContent(
    items: List<ParsedLines>,
    crctr: MutableState<String>,
    viewModel: LibraryViewModel,
    editing: MutableState<ParsedLines?>,
) {
    items(items) { item ->
        val sel = crctr.value == item.name
        EntryRow(
            item,
            sel,
            { crctr.value = item.name },
            { viewModel.update(item, it) },
            { viewModel.edit(item, editing) },
        )
    }
}
