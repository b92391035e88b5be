/*
 * Renders one lazy-list item chosen by variant. Variants 0 and 1 show a section header with a
 * count and a refresh button. Variant 2 draws a track card, and any other variant shows the music
 * credit line with an optional playlist link. subject and target are untyped and cast differently
 * in each branch, so a pair that does not match the variant throws ClassCastException during
 * composition.
 */
package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.TechnoList
import app.ui.screens.ComposeScreens.renderActionButton
import app.model.NowPlaying
import chat.Colors
import chat.StringCallbackAction
import chat.sectionTitle
import chat.trackCard

/**
 * Вміст елементів списку: заголовки секцій із кнопкою оновлення, картка треку та підпис про музику.
 */
class SectionLambda(
    val subject: Any?,
    val variant: Int,
    val target: Any?,
) {
    @Composable
    fun LazyItemScope.Content() {
        // Only 0, 1 and 2 are matched exactly, and every other value, negative ones included,
        // falls through to the credits branch.
        when (variant) {
            0 ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Box(Modifier.weight(1f)) {
                        sectionTitle("АВТОРИ · ${(target as List<*>).size}")
                    }
                    val viewModel = subject as LibraryViewModel
                    // remember keyed on viewModel keeps the same ViewModelAction across
                    // recompositions and builds a new one only when the view model changes.
                    renderActionButton("⟳", onClick = remember(viewModel) { ViewModelAction(viewModel, 3) })
                }
            1 ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Box(Modifier.weight(1f)) {
                        // The count is the size of host, the list of parsed phrase lists that
                        // parseLists writes into the state.
                        sectionTitle("ФРАЗИ ВЕДУЧОГО · ${(target as OwnerUiState).host.size}")
                    }
                    val viewModel = subject as LibraryViewModel
                    renderActionButton("⟳", onClick = remember(viewModel) { ViewModelAction(viewModel, 4) })
                }
            // target must be a one-argument function, since it is passed to the card as its
            // callback.
            2 -> trackCard((subject as NowPlaying).track, true, target as (Any?) -> Unit)
            else -> {
                val credits = subject as TechnoList
                Text(
                    "Музика: ${credits.name}. Пісні створені за допомогою Suno і грають безпосередньо з Suno.",
                    color = Colors.muted,
                    fontSize = 12.sp,
                )
                // Copying url into a local value lets the null check below smart-cast it to
                // non-null.
                val url = credits.url
                // Посилання на плейлист показується лише тоді, коли адресу задано.
                if (url != null) {
                    val color = Colors.link
                    val fontSize = 13.sp
                    val modifier = Modifier.padding(top = 4.dp)
                    // The action is remembered per callback and url, so a different url yields a
                    // fresh StringCallbackAction with code 1.
                    val onOpen = target as (Any?) -> Any?
                    val action = remember(onOpen, url) { StringCallbackAction(1, url, onOpen) }
                    Text(
                        "Плейлист на Suno ↗",
                        modifier.clickable { action() },
                        color = color,
                        fontSize = fontSize,
                    )
                }
            }
        }
    }
}
