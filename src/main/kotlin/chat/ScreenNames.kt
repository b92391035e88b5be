package chat

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.host.ActivityHolder
import app.model.PayApi
import app.model.PriceList
import app.model.TechnoList
import app.model.TrackRecord
import app.model.TrackSummary
import app.radio.PlayerUi

// The names the settings, main and techno screens use for app pieces that exist under other names.

/** The settings address buttons (mode 0 = automatic, 1 = save). */
typealias AddressAction = AddressSubmitAction

/** The settings screen's back icon and address placeholder. */
object ComposableLambdas {
    val iconContent get() = SettingsLambdas.settingsEntry
    val addressPlaceholder get() = PayLambdas.autoAddressLabelEntry
}

/** One of the next songs on Main (the queue row without the ＋ЧАС button). */
@Composable
fun QueueEntryRow(track: TrackRecord) = TrackRow(track, null)

/** The techno player card (PlaylistContent), in LazyListBuilder's argument order. */
@Composable
fun HeaderLambda(
    track: TrackSummary,
    isSingleTrack: Boolean,
    index: Int,
    tracks: ArrayList<TrackSummary>,
    playlist: TechnoList,
    host: ActivityHolder,
    positionState: MutableState<Pair<Long, Long>>,
    pausedState: MutableState<Boolean>,
    progress: MutableFloatState,
    onAction: (Int) -> Unit,
    playerState: PlayerUi,
) = PlaylistContent(track, isSingleTrack, index, tracks, playlist, host, positionState, pausedState, progress, onAction, playerState)

/** One techno track row (TrackRow), in LazyListBuilder's argument order. */
@Composable
fun FooterLambda(tracks: ArrayList<TrackSummary>, currentIndex: Int, onSelect: (Int) -> Unit, index: Int) =
    TrackRow(tracks, currentIndex, index, onSelect)

/** The Pay price list (PayApi.fetchPrices). */
fun fetchPlaylist(base: String): PriceList? = PayApi.fetchPrices(base)
