/*
 * Runs one of three behaviours picked by kind, and each reads the three constructor slots
 * differently. Kind 0 builds a JSON body from a song code plus an optional title and artist and
 * posts it to lib/meta through the OwnerApi argument. Kind 1 fills a LazyListScope with song rows,
 * adding a leading entry first when the list state is null or empty. Other kinds register an error
 * listener and a lifecycle observer on an ExoPlayer and return a PlayerDisposable built from them.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.Lifecycle
import androidx.media3.exoplayer.ExoPlayer
import app.lambdas.ItemKeyLambda
import app.model.OwnerApi
import app.player.LifecycleCallbacks
import app.radio.MultiLambdaHandler
import chat.ChatListItems
import chat.ErrorCallback
import chat.PlayerDisposable
import chat.RouteLambdas
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal class ScreenContent2(private val value: Any?, private val state: Any?, private val callback: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        if (kind != 0) {
            if (kind != 1) {
                val errorListener = ErrorCallback(callback as () -> Unit)
                val player = value as ExoPlayer
                player.addListener(errorListener)
                val lifecycleObserver = LifecycleCallbacks(2, player)
                val lifecycle = state as Lifecycle
                lifecycle.addObserver(lifecycleObserver)
                // Both registrations are made before the PlayerDisposable is built, and it
                // receives each object that was registered.
                return PlayerDisposable(lifecycle, lifecycleObserver, player, errorListener)
            }
            val scope = arg as LazyListScope
            @Suppress("UNCHECKED_CAST")
            val defaultSlot = state as MutableState<List<Any?>?>
            // A null state and an empty list pass different RouteLambdas entries to t.f_2.a. A
            // non-empty list adds nothing here.
            if (defaultSlot.value == null) {
                t.f_2.a(scope, RouteLambdas.libraryEntry)
            } else {
                val items = defaultSlot.value
                val items2 = items!!
                if (items2.isEmpty()) {
                    t.f_2.a(scope, RouteLambdas.ownerEntry)
                }
            }
            val songCodeOf = MultiLambdaHandler(16)
            @Suppress("UNCHECKED_CAST")
            val songs = value as List<Any>
            val key = ItemKeyLambda(songCodeOf, 19, songs)
            val contentType = IndexAccessor(4, songs)
            val listValue = callback as (Any) -> Unit
            val rowContent = ChatListItems(songs, listValue, 0)
            @Suppress("UNCHECKED_CAST")
            val itemContent: @Composable LazyItemScope.(Int) -> Unit = { index -> rowContent(this, index) }
            // The row count comes from songs, and each index gets its key from ItemKeyLambda and
            // its content type from IndexAccessor over that same list.
            scope.items(songs.size, key, { contentType(it) }, itemContent)
            return Unit
        } else {
            val base = arg as OwnerApi
            val code = value as String
            val body = buildJsonObject {
                put("code", code)
                // A null title or artist leaves the key out of the body, so callers pass null for
                // fields that did not change.
                val title = state as String?
                if (title != null) {
                    put("title", title)
                }
                val artist = callback as String?
                if (artist != null) {
                    put("artist", artist)
                }
            }
            return base.post("lib/meta", body)
        }
    }
}
