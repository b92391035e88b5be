/*
 * Draws the techno playlist bodies. When there is nothing to show, it draws a muted notice. For a
 * loaded list it builds a LazyColumn that LazyListBuilder fills with the player card, the track
 * rows and the credits.
 */
package app.playlist

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.host.ActivityHolder
import app.model.OwnerRow
import app.model.TechnoList
import app.radio.PlayerUi
import app.ui.screens.MultiActionLambda
import chat.Colors
import chat.LazyListBuilder

/** The techno playlist screen's bodies. */
object PlaylistBodies {
    /** The notice shown instead of a playlist. */
    @Composable
    fun emptyNotice(message: String) {
        Text(message, Modifier.padding(16.dp), color = Colors.textMuted, fontSize = 16.sp)
    }

    /** The loaded playlist: the track being played (or the first), the rows, the credits. */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun renderPlaylist(list: TechnoList, player: PlayerUi, holder: ActivityHolder, onAction: (OwnerRow) -> Unit) {
        val tracks = list.tracks
        // Returns before any indexing, so tracks[0] below always exists.
        if (tracks.isEmpty()) return emptyNotice("Плейлист порожній.")
        val position = remember { mutableStateOf(0L to 0L) }
        val seeking = remember { mutableStateOf(false) }
        val progress = remember { mutableFloatStateOf(0f) }
        // active means some techno track is playing. current is -1 when that id is not in this
        // list; then the card falls back to tracks[0] and LazyListBuilder gets -1 as the playing
        // row. If technoId matches the third track, current is 2, so the card shows tracks[2] and
        // row 2 is marked.
        val active = player.technoId != null
        val current = tracks.indexOfFirst { it.id == player.technoId }
        // Keyed on holder and tracks, so a reloaded list gets a new kind-9 MultiActionLambda bound
        // to its own tracks.
        val play = remember(holder, tracks) { MultiActionLambda(holder, 9, tracks) as (Any?) -> Unit }
        LazyColumn(Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
            LazyListBuilder(
                tracks, tracks[if (active && current >= 0) current else 0], active, if (active) current else -1, list, holder,
                position, seeking, progress, play, player, onAction as (Any?) -> Unit,
            ).invoke(this)
        }
    }
}
