/*
 * Draws one row of the library list for the lazy list, which calls invoke with the row's index.
 * The row reads the song at that index from the untyped list and shows its title, a subtitle,
 * optional tags and a sideways-scrolling strip of four buttons. Two buttons hand the song to the
 * view model, one directly and one through PhrasesAction. The other two only write the song into
 * editState or badgeState, so any code observing those states reacts to the change.
 */
package app.ui.screens

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.LibrarySong
import app.ui.screens.ComposeScreens.renderActionButton as SmallButton
import app.ui.theme.Accent
import app.ui.theme.Muted
import app.ui.theme.Outline
import app.ui.theme.Positive
import app.ui.theme.TagText
import app.ui.theme.TextPrimary
import app.ui.theme.TextSecondary
import app.ui.theme.card

/**
 * Row of the owner Library tab (ItemListLambda): title, author and code, tags, and the actions
 * add to queue (AccountAction kind 0), play now after a confirm (PhrasesAction id 1, into
 * [confirmState]), edit (the song goes into [editState]) and badges (into [badgeState]).
 */
internal class PollPayment(
    private val songs: List<*>,
    private val viewModel: LibraryViewModel,
    private val confirmState: MutableState<*>,
    private val editState: MutableState<*>,
    private val badgeState: MutableState<*>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Throws if the element is not a LibrarySong; index must lie within songs.
        val song = songs[index] as LibrarySong
        Column(Modifier.fillMaxWidth().card(Outline).padding(10.dp)) {
            // An empty title falls back to the song code, so the row is never left without a
            // heading.
            Text(
                song.songTitle.ifEmpty { song.songCode },
                color = TextPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            // Empty parts are dropped before joining: artist "" with code "A12" gives "A12", and
            // both empty give an empty line.
            Text(
                listOf(song.artist, song.songCode).filter { it.isNotEmpty() }.joinToString(" \u00b7 "),
                color = TextSecondary,
                fontSize = 13.sp,
                maxLines = 1,
            )
            // Tags keep this fixed order: likes, queue, paid.
            val tags = buildList {
                // Zero or negative likes produce no tag.
                if (song.likes > 0) add("\u2764 " + song.likes)
                if (song.inQueue) add("\ud83d\udccb у черзі")
                if (song.paid) add("\ud83d\udcb3 оплачена")
            }
            // With no tags, no empty line is drawn.
            if (tags.isNotEmpty()) {
                Text(tags.joinToString("  "), color = TagText, fontSize = 12.sp)
            }
            // Scrolling keeps all four buttons reachable on narrow screens instead of squeezing
            // them.
            Row(Modifier.horizontalScroll(rememberScrollState())) {
                // The message, true and an AccountAction of kind 0 for this song all go to
                // showResult.
                SmallButton("+ у чергу", Positive, onClick = {
                    viewModel.showResult("«" + song.songTitle + "» додано в чергу", true, AccountAction(song, 0))
                })
                // The PhrasesAction instance itself serves as the click handler.
                SmallButton("\u25b6 Зараз", Accent, onClick = PhrasesAction(song, viewModel, confirmState, 1))
                // The cast is needed because the state is star-projected and cannot be written
                // otherwise.
                SmallButton("\u270e", Muted, onClick = { (editState as MutableState<Any?>).value = song })
                SmallButton("\ud83c\udff7", Muted, onClick = { (badgeState as MutableState<Any?>).value = song })
            }
        }
    }
}
