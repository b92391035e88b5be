/*
 * Fills a lazy list with a search and sort header, a section header for the tracks, and then one
 * row per track, keyed by id. The same loading, sort and view model objects go to the header and
 * to every row, so a change made in the header reaches all rows.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import app.model.TrackSummary

internal class ListContent(
    private val tracks: List<TrackSummary>,
    private val loading: MutableState<Boolean>,
    private val callbacks: LibraryViewModel,
    private val sort: MutableState<String>,
    private val listState: OwnerUiState,
    private val search: MutableState<String>,
    private val position: MutableState<Int>
) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        // Copying the properties to locals lets the item lambdas capture those values instead of
        // this object.
        val callbacks = callbacks
        val search = search
        val loading = loading
        val sort = sort
        val listState = listState
        p1.item(
            content = {
                SongListContent(
                    loading = loading,
                    queue = callbacks,
                    sort = sort,
                    listState = listState,
                    search = search
                )
            }
        )
        p1.item(
            content = {
                SongSectionItem(
                    state = callbacks,
                    items = tracks
                )
            }
        )
        // Keying by id keeps each row's state with its track when the order changes; two tracks
        // with the same id make the lazy list throw.
        p1.items(
            items = tracks,
            key = { it.id },
            itemContent = { track ->
                QueueItemContent(
                    track = track,
                    loading = loading,
                    sort = sort,
                    queue = callbacks,
                    position = position
                )
            }
        )
    }
}
