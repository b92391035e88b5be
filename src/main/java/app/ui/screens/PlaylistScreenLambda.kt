/*
 * Draws one of two full-screen Compose layouts, picked by an integer variant fixed at
 * construction: an owner panel with sign-in, sign-out, a dismissible notice and tabbed content, or
 * a playlist screen driven by a loading state. The private primary constructor is reached only
 * through the two secondary constructors. Each sets the variant and fills exactly the fields its
 * layout reads, leaving the rest null. The shared state holder is loosely typed and cast on every
 * read: to OwnerUiState in variant 0 and to Loadable in variant 1. So the constructor used decides
 * which cast holds. Both layouts open with the same header row, whose refresh button calls
 * onRetry.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.OwnerRow
import app.host.ActivityHolder
import app.playlist.PlaylistBodies
import app.radio.OwnerTabs
import app.radio.PlayerUi
import chat.Colors
import chat.Empty
import chat.Loadable
import chat.Loading
import chat.Ok
import kotlinx.coroutines.CoroutineScope

// Variant 0 draws the owner panel, variant 1 the playlist screen.
internal class PlaylistScreenLambda private constructor(
    private val variant: Int,
    private val message: String,
    private val player: PlayerUi?,
    private val ownerSession: ActivityHolder?,
    private val onAction: ((OwnerRow) -> Unit)?,
    private val onRetry: () -> Unit,
    private val state: MutableState<*>,
    private val viewModel: LibraryViewModel?,
    private val scope: CoroutineScope?,
    private val context: Context?,
) {

    /**
     * Builds the owner panel as variant 0, with the view model, scope and context that sign-in,
     * sign-out and the tab renderers need, and with no player, session holder or row action.
     */
    constructor(
        viewModel: LibraryViewModel,
        scope: CoroutineScope,
        context: Context,
        onRetry: () -> Unit,
        state: MutableState<OwnerUiState>,
        message: String,
    ) : this(
        variant = 0,
        message = message,
        player = null,
        ownerSession = null,
        onAction = null,
        onRetry = onRetry,
        state = state,
        viewModel = viewModel,
        scope = scope,
        context = context,
    )

    /**
     * Builds the playlist screen as variant 1. Player and row action are required non-null, while
     * the session holder may be null, which swaps the list for the empty notice.
     */
    constructor(
        message: String,
        ownerSession: ActivityHolder?,
        player: PlayerUi,
        onAction: (OwnerRow) -> Unit,
        onRetry: () -> Unit,
        state: MutableState<Loadable>,
    ) : this(
        variant = 1,
        message = message,
        player = player,
        ownerSession = ownerSession,
        onAction = onAction,
        onRetry = onRetry,
        state = state,
        viewModel = null,
        scope = null,
        context = null,
    )

    /**
     * Reading state.value inside this composable makes Compose recompose whenever the holder gets
     * a new value, so every branch reflects the latest state.
     */
    @Composable
    operator fun invoke() {
        // Only 0 selects the owner panel; every other value, including 1, draws the playlist
        // screen.
        when (variant) {
            0 -> {
                // These non-null assertions hold because variant 0 is set only by the owner-panel
                // constructor, which passes all three.
                val viewModel = viewModel!!
                val scope = scope!!
                val context = context!!
                Column(Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding()) {
                    Row(
                        Modifier.fillMaxWidth().padding(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        IconButton(onClick = onRetry) {
                            Icon(Icons.Default.Refresh, contentDescription = null)
                        }
                        Text(
                            "ВЛАСНИК",
                            Modifier.weight(1f),
                            style = TextStyle(color = Colors.surfaceDark, fontSize = 26.sp, fontWeight = FontWeight.Bold),
                        )
                        // The sign-out button appears only while a session is present; tapping it
                        // hands the scope and context to the view model.
                        if ((state.value as OwnerUiState).session != null) {
                            TextButton(onClick = { viewModel.signOut(scope, context) }) {
                                Icon(Icons.AutoMirrored.Filled.ExitToApp, contentDescription = null)
                            }
                        }
                    }
                    // The notice is read once into a local so the null check smart-casts it for
                    // Text; tapping the shown notice asks the view model to clear it.
                    val notice = (state.value as OwnerUiState).message
                    if (notice != null) {
                        Text(
                            notice,
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 12.dp)
                                .background(Colors.highlight.copy(alpha = 0.25f), RoundedCornerShape(10.dp))
                                .clickable { viewModel.clearMessage() }
                                .padding(10.dp),
                            color = Colors.accentBlue,
                            fontSize = 14.sp,
                        )
                    }
                    // Sign-in shows when there is no session, or when a session exists but
                    // needSignIn is still true; only a session with needSignIn false reaches the
                    // tabs.
                    if ((state.value as OwnerUiState).session == null || (state.value as OwnerUiState).needSignIn) {
                        ComposeScreens.renderSignIn(state.value as OwnerUiState) {
                            viewModel.signIn(scope, context)
                        }
                    } else {
                        // The tab index starts at 0 and survives recreation through
                        // rememberSaveable. OwnerTabs receives this same holder, and the content
                        // switch below reads it.
                        val selectedTab = rememberSaveable { mutableIntStateOf(0) }
                        ScrollableTabRow(
                            selectedTabIndex = selectedTab.intValue,
                            containerColor = Color.Transparent,
                            contentColor = Colors.textPrimary,
                            edgePadding = 8.dp,
                        ) {
                            OwnerTabs(selectedTab)
                        }
                        // weight(1f) gives the tab body whatever height is left after the header,
                        // the notice and the tab row.
                        Box(Modifier.weight(1f)) {
                            val uiState = state.value as OwnerUiState
                            // Indices 0 to 5 each pick their own renderer, and only index 1 also
                            // gets message; any other index, such as 6, falls through to the
                            // fallback renderer.
                            when (selectedTab.intValue) {
                                0 -> ComposeScreens.renderMainContent(viewModel, uiState)
                                1 -> ComposeScreens.renderSecondTab(viewModel, uiState, message)
                                2 -> ComposeScreens.renderThirdTab(viewModel, uiState)
                                3 -> ComposeScreens.renderFourthTab(viewModel, uiState)
                                4 -> ComposeScreens.renderFifthTab(viewModel, uiState)
                                5 -> ComposeScreens.renderSixthTab(viewModel, uiState)
                                else -> ComposeScreens.renderFallbackTab(viewModel, uiState)
                            }
                        }
                    }
                }
            }
            else -> {
                // Playlist header: retry, title and, once loaded, the track count, followed by a
                // body chosen by the loading state.
                Column(Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding()) {
                    Row(
                        Modifier.fillMaxWidth().padding(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        IconButton(onClick = onRetry) {
                            Icon(Icons.Default.Refresh, contentDescription = null)
                        }
                        Text(
                            "ПОНЧО ТЕХНО",
                            Modifier.weight(1f),
                            style = TextStyle(color = Colors.accentOrange, fontSize = 28.sp, fontWeight = FontWeight.Bold),
                        )

                        (state.value as? Ok)?.let {
                            // The safe cast above yields null unless the state is Ok, so the count
                            // shows only after loading, e.g. "12" for twelve tracks.
                            Text(
                                it.value.tracks.size.toString(),
                                Modifier.padding(end = 12.dp),
                                style = TextStyle(color = Colors.textPrimary, fontSize = 24.sp, fontWeight = FontWeight.Bold),
                            )
                        }
                    }

                    // Loading shows a fixed text, Empty shows the notice built from message, and
                    // Ok shows the list only when a session holder was supplied.
                    when (val loadable = state.value as Loadable) {
                        Loading -> Text(
                            "Завантажую плейлист…",
                            Modifier.padding(16.dp),
                            color = Colors.surfaceMid,
                            fontSize = 16.sp,
                        )
                        Empty -> PlaylistBodies.emptyNotice(message)
                        is Ok -> {
                            val session = ownerSession
                            if (session == null) {
                                // A loaded playlist with no session holder falls back to the same
                                // notice as Empty.
                                PlaylistBodies.emptyNotice(message)
                            } else {
                                // player and onAction are non-null here because variant 1 comes
                                // only from the playlist constructor, which requires both.
                                PlaylistBodies.renderPlaylist(loadable.value, player!!, session, onAction!!)
                            }
                        }
                    }
                }
            }
        }
    }
}
