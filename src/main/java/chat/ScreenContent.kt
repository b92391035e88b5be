/*
 * Composes exactly one screen per recomposition by switching on the ordinal of the Screen held in
 * phaseState, so writing a new value into phaseState swaps the screen shown. Each branch reads
 * what it needs from the shared state holders (uiState, dataState, titleState, textState) and
 * gives its screen remembered callback objects. Most of these are StateAction instances over
 * phaseState with distinct integer arguments; others wrap innerContent, onItemClick or textState.
 * The player branch also runs a ticking clock, so the shown playback position moves on between
 * state updates. Ordinals outside 0 to 8 throw NoWhenBranchMatchedException.
 */
package chat

import android.os.SystemClock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import app.common.QueueScreen
import app.common.elapsedMillis
import app.folder.PayScreen
import app.player.PlayerScreen
import app.player.TechnoScreen
import app.queue.SettingsScreen
import app.radio.PlayerUi
import app.radio.PlayerViewModel
import app.radio.UiState
import app.host.ActivityHolder
import app.ui.screens.ContentCallback
import app.ui.screens.LibraryScreen
import app.ui.screens.LibraryViewModel
import app.ui.screens.StateAction
import app.ui.screens.StateContent
import app.ui.screens.MultiActionLambda

class ScreenContent(
    val onBack: () -> Unit,
    val phaseState: MutableState<Screen>,
    val onAction: (String) -> Unit,
    val innerContent: (String?, Screen) -> Unit,
    val uiState: MutableState<UiState>,
    val textState: MutableState<String>,
    val holder: ActivityHolder,
    val onItemClick: (String) -> Unit,
    val dataState: MutableState<PlayerUi>,
    val config: PlayerViewModel,
    val titleState: MutableState<String>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Branching on ordinal ties each branch to where its entry is declared in Screen, so
        // reordering those entries changes which screen each value shows.
        when (phaseState.value.ordinal) {
            0 -> {
                val currentState = uiState.value
                // currentState and radioState are read from the same uiState.value; the second one
                // only feeds the position calculation.
                val playerUi = dataState.value
                val radioState = uiState.value

                // Playback position in seconds: time since the state was received plus the
                // offset reported with it, capped at the duration when one is known.
                val elapsedSeconds =
                    radioState.snapshot?.now?.let { nowPlaying ->
                        val clock = remember { mutableLongStateOf(SystemClock.elapsedRealtime()) }
                        // The clock is remembered without a key, so it keeps its value across new
                        // states; only the anchor receivedAt moves when a new state arrives.
                        val receivedAt = radioState.fetchedAtMs
                        // Reading clock.longValue below subscribes this composition, so each write
                        // the ticker makes every 500 ms causes a recomposition and a new position.
                        // When snapshot or now is null, none of this runs and elapsedSeconds is
                        // 0.0.
                        val ticker = remember { ClockTicker(clock) }
                        // Keyed on fetchedAtMs: each new state cancels the running ticker and starts
                        // another against the same remembered clock.
                        LaunchedEffect(key1 = receivedAt, block = ticker)
                        // The millisecond gap goes through elapsedMillis and is then divided by
                        // 1000.0. For example, if elapsedMillis returns 2500 and posSec is 10.0,
                        // total is 12.5.
                        var total = elapsedMillis(clock.longValue - receivedAt) / 1000.0 + nowPlaying.posSec
                        val duration = nowPlaying.durSec
                        // The cap applies only to a positive duration. With durSec 180.0 and total
                        // 181.2 the result is 180.0, while a duration of 0 or less lets total keep
                        // growing.
                        if (duration > 0.0 && total > duration) {
                            total = duration
                        }
                        total
                    } ?: 0.0

                // These remember calls are keyed on the phaseState holder itself, not on its
                // value, so a screen change does not rebuild them; only a different MutableState
                // does.
                val remNavigateBack = remember(phaseState) { StateAction(phaseState, 13) }
                val remGoToSettings = remember(phaseState) { StateAction(phaseState, 14) }
                val remApiKeyStatus =
                    rememberComposableLambda(-1853355086, true, StateContent(config, 1, uiState))
                val remVisualizeData = remember(phaseState) { StateAction(phaseState, 15) }
                val remRequestMicrophonePermission = remember(phaseState) { StateAction(phaseState, 16) }
                val remPlayStream = remember(phaseState) { StateAction(phaseState, 17) }
                val remStopStream = remember(phaseState) { StateAction(phaseState, 18) }
                val remShowToast = remember(phaseState) { StateAction(phaseState, 19) }
                // This callback is rebuilt whenever innerContent or the uiState holder changes.
                val remShareText = remember(innerContent, uiState) { ContentCallback(innerContent, 8, uiState) }

                PlayerScreen(
                    currentState,
                    playerUi,
                    elapsedSeconds,
                    onBack,
                    remNavigateBack,
                    remGoToSettings,
                    onAction,
                    remApiKeyStatus,
                    remVisualizeData,
                    remRequestMicrophonePermission,
                    remPlayStream,
                    remStopStream,
                    remShowToast,
                    remShareText,
                    null,
                )
            }

            1 -> {
                val state = uiState.value
                val remRequestMicrophonePermission = remember(phaseState) { StateAction(phaseState, 20) }
                // This branch and branch 3 both wrap the same innerContent in a SourceRouter and
                // differ only in the integer argument.
                val remInnerContent = remember(innerContent) { SourceRouter(innerContent, 0) }
                QueueScreen(state, remRequestMicrophonePermission, remInnerContent)
            }

            2 -> {
                val baseUrl = uiState.value.baseUrl
                val manualBase = uiState.value.manualBase
                SettingsScreen(
                    baseUrl,
                    manualBase,
                    remember(onItemClick, phaseState) { MultiActionLambda(onItemClick, 6, phaseState) },
                    remember(phaseState) { StateAction(phaseState, 26) },
                )
            }

            3 -> {
                val baseUrl = uiState.value.baseUrl
                val uiStater = remember(phaseState) { StateAction(phaseState, 21) }
                val remInnerContent = remember(innerContent) { SourceRouter(innerContent, 1) }
                android.support.v4.media.session.SongLibraryScreen(baseUrl, uiStater, remInnerContent)
            }

            4 -> {
                // Resolved from the nearest ViewModelStoreOwner, so the same LibraryViewModel comes
                // back when this branch is left and re-entered.
                val model: LibraryViewModel = viewModel()
                val baseUrl = uiState.value.baseUrl
                LibraryScreen(
                    model,
                    baseUrl,
                    remember(phaseState) { StateAction(phaseState, 25) },
                )
            }

            5 -> {
                val baseUrl = uiState.value.baseUrl
                // titleState holds the file name given to PayScreen; it is read here, so changing
                // it recomposes this branch.
                val file = titleState.value
                PayScreen(
                    baseUrl,
                    file,
                    onAction,
                    remember(phaseState, textState) { TogglePageAction(textState, phaseState, 1) },
                )
            }

            6 -> {
                val baseUrl = uiState.value.baseUrl
                val playerUi = dataState.value
                // TechnoScreen also gets the ActivityHolder, which no other branch receives.
                TechnoScreen(
                    baseUrl,
                    playerUi,
                    holder,
                    onAction,
                    remember(phaseState) { StateAction(phaseState, 22) },
                )
            }

            7 -> {
                val baseUrl = uiState.value.baseUrl
                android.support.v4.media.session.ChatScreen(
                    baseUrl,
                    remember(phaseState) { StateAction(phaseState, 23) },
                )
            }

            8 -> {
                val baseUrl = uiState.value.baseUrl
                android.support.v4.media.session.CamScreen(
                    baseUrl,
                    remember(phaseState) { StateAction(phaseState, 24) },
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
