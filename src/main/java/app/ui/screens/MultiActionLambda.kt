/*
 * Packs unrelated callbacks into one class; kind picks the branch, and target, extra and p1 are
 * cast to whatever that branch needs. Some branches fill a LazyListScope. Some build JSON bodies,
 * send them through OwnerApi and return the result. Others set Compose state, save a preference,
 * start playback through the activity's mediaController, add a lifecycle observer or call
 * removeCallbacks. A caller must pair each kind with matching arguments, or the casts throw.
 */
package app.ui.screens

import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import app.model.OwnerRow
import app.host.ActivityHolder
import app.model.QueueSnapshot
import app.model.OwnerApi
import androidx.media3.common.Player
import app.model.TrackSummary
import app.player.LifecycleCallbacks
import chat.DisposeAction
import app.ui.main.MainComposables
import chat.ChatListItems
import chat.Screen
import com.gatheringofthefallen.ponchofm.MainActivity
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import java.util.Locale
import androidx.compose.foundation.lazy.LazyListScope
import jsonutil.jsonObjects
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.core.content.ContextCompat
import androidx.compose.runtime.MutableFloatState

class MultiActionLambda(
    val target: Any?,
    val kind: Int,
    val extra: Any?
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // The when is the result: kinds 1 to 4 return what OwnerApi gives back, kind 5 returns a
        // DisposeAction, and the rest return Unit.
        return when (kind) {
            0 -> {
                val scope = p1 as LazyListScope
                val query = extra as LibraryViewModel
                scope.item { ItemRenderer(0, query)(this) }
                val state = target as OwnerUiState
                // Reads the "items" array from audit and falls back to "entries" when that gives
                // none. If both are empty, a QueueItem placeholder is added and the row call adds
                // zero rows.
                var visible = jsonObjects("items", state.audit)
                if (visible.isEmpty()) {
                    visible = jsonObjects("entries", state.audit)
                }
                if (visible.isEmpty()) {
                    scope.item { QueueItem(state, 0)(this) }
                }
                scope.b(
                    visible.size,
                    null,
                    IndexAccessor(1, visible),
                    R.a_2(-632812321, ItemContent(0, visible), true)
                )
                t.f_2.a(scope, ScreenComposables.sectionDivider)
                // Rows from bridgeAudit "items" have no fallback key and no placeholder, so an
                // empty bridge audit adds nothing after the divider.
                val fallback = jsonObjects("items", state.bridgeAudit)
                scope.b(
                    fallback.size,
                    null,
                    IndexAccessor(2, fallback),
                    R.a_2(-632812321, ItemContent(1, fallback), true)
                )
                Unit
            }
            1 -> {
                val api = p1 as OwnerApi
                val code = (target as OwnerRow).code
                val minutes = extra as Int
                // Allows -360..360 except 0: 15 and -360 pass, while 0 and 361 throw
                // IllegalArgumentException before any request is made.
                require(minutes != 0 && minutes in -360..360) { "minutes" }
                api.post(
                    "queue/add-minutes",
                    buildJsonObject {
                        put("code", code)
                        put("minutes", minutes)
                    }
                )
            }
            2 -> {
                val api = p1 as OwnerApi
                val element = target as String
                // A value beginning with "http" is posted to queue/add as url. Anything else is
                // uppercased with Locale.ROOT, for example "ab12" to "AB12", and passed to
                // addToQueue. position is sent only when slot is non-null.
                val playlist = element.startsWith("http")
                val slotBox = extra as Int?
                val slot = slotBox
                val action = if (playlist) {
                    api.post(
                        "queue/add",
                        buildJsonObject {
                            put("url", element)
                            if (slot != null) {
                                put("position", slot)
                            }
                        }
                    )
                } else {
                    api.addToQueue(element.uppercase(Locale.ROOT), slot)
                }
                action
            }
            3 -> {
                val api = p1 as OwnerApi
                val row = target as OwnerRow
                // A row without libSlot sends slot 0.
                val slot = row.libSlot ?: 0
                val codeSource = (extra as MutableState<String>).value
                // " ab1 " becomes "AB1", while a blank entry such as "   " becomes null, so the
                // request carries only the slot.
                var normalizedCode: String? = codeSource.trim().uppercase(Locale.ROOT).takeIf { it.isNotEmpty() }
                if (normalizedCode?.isBlank() == true) {
                    normalizedCode = null
                }
                val replace = api.post(
                    "lib/replace",
                    buildJsonObject {
                        put("slot", slot)
                        normalizedCode?.let { put("code", it) }
                    }
                )
                replace
            }
            4 -> {
                val api = p1 as OwnerApi
                val name = target as String
                val lines = extra as List<String>
                // The lines keep their list order, and an empty list sends an empty lines array.
                val send = api.post(
                    "host/texts",
                    buildJsonObject {
                        put("name", name)
                        putJsonArray("lines") {
                            for (line in lines) {
                                add(line)
                            }
                        }
                    }
                )
                send
            }
            5 -> {
                val owner = target as androidx.lifecycle.Lifecycle
                // The observer is added to the owner right away, before the DisposeAction
                // holding both is returned.
                LifecycleCallbacks(1, extra as MutableIntState)
                    .also { observer -> owner.addObserver(observer) }
                    .let { observer -> DisposeAction(owner, 0, observer) }
            }
            6 -> {
                // The callback runs with p1, which may be null, before the screen state switches
                // to Screen.Main.
                val keep = p1 as String?
                (target as (String?) -> Any?).invoke(keep)
                (extra as MutableState<Any?>).value = Screen.Main
                Unit
            }
            7 -> {
                val lazy = p1 as LazyListScope
                val snapshot = target as QueueSnapshot?
                val selectTrack = extra as (Any?) -> Any?
                if (snapshot != null) {
                    val current = snapshot.now
                    if (current != null) {
                        t.f_2.a(lazy, MainComposables.nowPlayingHeader)
                        lazy.item { with(SectionLambda(current, 2, selectTrack)) { Content() } }
                        t.f_2.a(lazy, MainComposables.nowPlayingFooter)
                    }
                }
                // At most one status item is added: loading for a null snapshot, or empty for an
                // empty queue. A null snapshot then gets zero rows through emptyList.
                if (snapshot == null) {
                    t.f_2.a(lazy, MainComposables.loadingItem)
                } else if (snapshot.queue.isEmpty()) {
                    t.f_2.a(lazy, MainComposables.emptyItem)
                }
                val list = snapshot?.queue ?: emptyList()
                lazy.b(
                    list.size,
                    null,
                    IndexAccessor(5, list),
                    R.a_2(
                        -632812321,
                        ChatListItems(list, selectTrack, 1),
                        true
                    )
                )
                t.f_2.a(lazy, MainComposables.footerItem)
                Unit
            }
            8 -> {
                val text = p1 as String
                // The state keeps the first 40 characters untrimmed, but the saved preference is
                // trimmed, so leading spaces stay on screen and are dropped only in the saved
                // copy.
                val trimmed = text.take(40)
                val nameState = extra as MutableState<String>
                nameState.value = trimmed
                (target as SharedPreferences).edit().putString("chat_name", nameState.value.trim()).apply()
                Unit
            }
            9 -> {
                val index = p1 as Int
                val holder = target as ActivityHolder
                val items = extra as ArrayList<TrackSummary>
                val activity = holder.activity
                val controller = activity.mediaController
                // With a null mediaController, only a toast is shown and nothing plays.
                if (controller == null) {
                    activity.showToast("\u041f\u043b\u0435\u0454\u0440 \u0449\u0435 \u0437\u0430\u043f\u0443\u0441\u043a\u0430\u0454\u0442\u044c\u0441\u044f\u2026")
                } else {
                    // On API 33 and above, a missing notification permission (a result other than
                    // PERMISSION_GRANTED, 0) is requested with request code 1. Playback goes on
                    // without waiting for the answer.
                    if (Build.VERSION.SDK_INT >= 33 &&
                        ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") != 0
                    ) {
                        activity.requestPermissions(arrayOf("android.permission.POST_NOTIFICATIONS"), 1)
                    }
                    // Each track's stream URL is set as both the item URI and the request media
                    // URI. Artwork stays null when artworkUrl is null.
                    val mediaItems = items.map { track ->
                        MediaItem.Builder()
                            .setMediaId("techno-" + track.id)
                            .setUri(track.streamUrl)
                            .setRequestMetadata(
                                MediaItem.RequestMetadata.Builder()
                                    .setMediaUri(Uri.parse(track.streamUrl))
                                    .build()
                            )
                            .setMediaMetadata(
                                MediaMetadata.Builder()
                                    .setTitle(track.title)
                                    .setArtist("Ember Hollow Collective")
                                    .setAlbumTitle("\u041f\u043e\u043d\u0447\u043e \u0422\u0435\u0445\u043d\u043e")
                                    .setArtworkUri(track.artworkUrl?.let { Uri.parse(it) })
                                    .setIsPlayable(true)
                                    .setIsBrowsable(false)
                                    .build()
                            )
                            .build()
                    }
                    // Replace the queue, loop it and start playing from the chosen track
                    controller.setMediaItems(mediaItems, index, 0L)
                    controller.setRepeatMode(Player.REPEAT_MODE_ALL)
                    // With index 2 and five tracks, playback starts at the third item from
                    // position 0 and then loops through all five.
                    controller.prepare()
                    controller.play()
                }
                Unit
            }
            10 -> {
                val offset = p1 as Float
                (target as MutableState<Any?>).value = true
                (extra as MutableFloatState).floatValue = offset
                Unit
            }
            11 -> {
                val worker = target as h4.d_2
                val runnable = extra as Runnable
                // Only removeCallbacks on worker.m is called with the runnable.
                worker.m.removeCallbacks(runnable)
                Unit
            }
            else -> {
                // Any kind not matched above, including negative values, reaches this branch.
                val trackState = extra as o4.b_2
                val state = target as o4.c_2
                state.e(trackState.l)
                Unit
            }
        }
    }
}
