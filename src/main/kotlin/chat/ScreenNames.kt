package chat

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.model.PayApi
import app.model.PriceList
import app.model.TrackRecord
import app.model.TrackSummary

// The names the main and techno screens use for app pieces that exist under other names.

/** One of the next songs on Main (the queue row without the ＋ЧАС button). */
@Composable
fun QueueEntryRow(track: TrackRecord) = TrackRow(track, null)

/** One techno track row (TrackRow), in LazyListBuilder's argument order. */
@Composable
fun FooterLambda(tracks: ArrayList<TrackSummary>, currentIndex: Int, onSelect: (Int) -> Unit, index: Int) =
    TrackRow(tracks, currentIndex, index, onSelect)

/** The Pay price list (PayApi.fetchPrices). */
fun fetchPlaylist(base: String): PriceList? = PayApi.fetchPrices(base)
