/*
 * Draws a panel where the user types a song code or link and an optional queue position, then adds
 * the song to the queue through the view model. Both fields live in MutableState passed in from
 * outside, so the text survives recomposition of this item.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chat.Colors
import chat.SectionTitle
import chat.panel
import app.ui.screens.ComposeScreens.renderActionButton
import app.ui.screens.ComposeScreens.renderTextField as InputField

internal class TrackDetailsItem(
    private val link: MutableState<String>,
    private val position: MutableState<String>,
    private val callbacks: LibraryViewModel
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        Column(
            modifier = Modifier.fillMaxWidth().panel(Colors.accent).padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            SectionTitle("ДОДАТИ В ЧЕРГУ (безкоштовно)")
            // Each keystroke writes the state, and that recomposes the field with the new text.
            InputField(link.value, { link.value = it }, "Код пісні або посилання")
            // The position stays text, so it can be empty or partly typed when it is passed on.
            InputField(position.value, { position.value = it }, "Позиція (необов'язково)", numeric = true)
            renderActionButton("➕ ДОДАТИ", Colors.accent) {
                // The values are read at the time of the tap, so the latest input is sent; nothing
                // here clears the fields.
                callbacks.addToQueue(link.value, position.value)
            }
        }
    }
}
