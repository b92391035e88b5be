package app.ui.screens

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.model.HttpUtil
import app.model.LibrarySong
import app.model.OwnerApi
import app.model.OwnerParser
import app.model.OwnerResult
import app.model.OwnerRow
import app.radio.ActionHandler
import jsonutil.jsonBool
import jsonutil.jsonInt
import jsonutil.jsonObjects
import jsonutil.jsonString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlin.coroutines.Continuation

/** syncPending: the owner queue (`queue`) into now, rows and queueAt. */
internal class SyncPendingTask(private val viewModel: LibraryViewModel) {
    suspend fun run() {
        val r = viewModel.runOnIo(ViewModelAction(viewModel, 0)) as OwnerResult
        if (!viewModel.handleResponse(r, null)) return
        val json = r.json
        // The on-air song is the first row (pos 0); the queue follows from pos 1.
        val rows = jsonObjects("rows", json).map { ownerRow(it) }
        val now = (json?.get("now") as? JsonObject)?.let { Triple(jsonString("code", it), jsonString("title", it), jsonString("artist", it)) }
        viewModel.state.update { it.copy(now = now, rows = rows, queueAt = System.currentTimeMillis()) }
    }

    private fun ownerRow(o: JsonObject) = OwnerRow(
        pos = jsonInt("pos", o) ?: 0,
        id = jsonString("id", o),
        key = jsonString("key", o),
        kind = jsonString("kind", o),
        code = jsonString("code", o),
        title = jsonString("title", o),
        artist = jsonString("artist", o),
        owner = jsonString("owner", o),
        paid = jsonBool("paid", o),
        paidSecLeft = jsonInt("paidSecLeft", o),
        donuts = jsonInt("donuts", o) ?: 0,
        ready = jsonBool("ready", o),
        loading = jsonBool("loading", o),
        needPay = jsonBool("needPay", o),
        manual = jsonBool("manual", o),
        held = jsonString("held", o),
        libSlot = jsonInt("libSlot", o),
        adminBy = jsonString("adminBy", o),
        paused = jsonBool("paused", o),
    )
}

/** refresh: the owner queue (the ⟳ of the now-playing card) and the host phrase lists. */
internal class RefreshTask(private val viewModel: LibraryViewModel) {
    suspend fun run() { SyncPendingTask(viewModel).run(); parseLists(viewModel) }
}

/** reloadLater: the rules and the listener count. */
internal class ReloadTask(private val viewModel: LibraryViewModel) {
    suspend fun run() = refreshState(viewModel)
}

/** The public song library of the station at base, into library (the search results are dropped, so the whole list shows); a failed fetch keeps the old list. */
internal class LoadLibraryTask(private val viewModel: LibraryViewModel, private val base: String) {
    suspend fun run() {
        val body = viewModel.runOnIo {
            runCatching { HttpUtil.fetch(base + "/api/library/public", 10000, 4194304, 4) }.getOrNull()
                ?.takeIf { it.code in 200..299 }?.body
        } ?: return
        val root = OwnerParser.parseObject(body) ?: return
        val songs = OwnerParser.parseSongs(root)
        viewModel.state.update { it.copy(library = songs, search = emptyList()) }
    }
}

/** The server's owner check: the bridge answers `me` only for the owner's token. */
internal object ServerOwner {
    fun check(api: OwnerApi, session: OwnerSession?): OwnerResult =
        if (session == null) OwnerResult(401, null, null) else api.get("me", "")
}

/** Confirmed owner actions that need the view model. Kind 4: add minutes to every paid order. */
internal class ViewModelLambda(private val viewModel: LibraryViewModel, private val kind: Int, private val value: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> {
                val minutes = value as Int
                viewModel.showResult("Усім оплаченим: " + (if (minutes > 0) "+" else "") + minutes + " хв", true, ActionHandler(2, minutes))
            }
        }
    }
}

/** Sign-out step: forget the credentials cached on this phone. Launched from Java; the completion argument is unused. */
internal class ContextCoroutine(private val context: Context, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = GoogleSignIn.clearCredentials(context)
}

/** A tab's refresh of the rules and the listener count, launched from Java. */
internal class RefreshStateJob(private val viewModel: LibraryViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = refreshState(viewModel)
}

/** Confirmed "play this library song now": it goes to the front of the queue and the current song is skipped. */
internal class PlayNowAction(private val viewModel: LibraryViewModel, private val song: LibrarySong, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.showResult("Грає зараз", true, AccountAction(song, kind))
    }
}
