/*
 * Keeps all library-screen state in one MutableStateFlow and exposes a read-only view of it to the
 * UI. Most actions hand this view model to small task or action objects, which launch on
 * viewModelScope, run network calls on Dispatchers.IO through runOnIo, and write results back with
 * state.update. handleResponse is the shared gate for server replies: it raises sign-in, stores
 * error text, and reports success. The API client receives a lambda that reads idToken from the
 * current state rather than a fixed token.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.model.OwnerApi
import app.model.OwnerRow
import app.model.ParsedLines
import app.radio.MultiLambdaHandler
import kotlinx.coroutines.CoroutineScope
import app.model.OwnerResult
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Стан і дії екрана бібліотеки. */
class LibraryViewModel : ViewModel() {
    @JvmField
    val state = MutableStateFlow(OwnerUiState())
    /**
     * Read-only view that follows every update made to state.
     */
    val uiState = state.asStateFlow()

    /** Клієнт сайту бібліотеки. */
    val libraryApi = OwnerApi { state.value.session?.idToken }

    // The admin bridge stays OwnerApi's default unless a setting points it elsewhere (tests and tries: the stand-in).
    init { System.getProperty("ponchofm.owner_base_url")?.let { libraryApi.baseUrl = it.trimEnd('/') } }

    /**
     * Runs block on Dispatchers.IO and resumes the caller with its value. Callers cast the result,
     * for example to OwnerResult.
     */
    suspend fun <T> runOnIo(block: () -> T): T = withContext(Dispatchers.IO) { block.invoke() }

    fun resetState() {
        // Clears only renamePreview and leaves session, lists and message untouched.
        state.update { it.copy(renamePreview = null) }
    }

    fun showResult(okMsg: String, reload: Boolean, block: (OwnerApi) -> Any?) {
        // Returns at once. ShowResultTask receives the ok text, the reload flag and the API call
        // to run.
        viewModelScope.launch { ShowResultTask(this@LibraryViewModel, okMsg, reload, block).run() }
    }

    fun loadInitial() {
        viewModelScope.launch { LoadInitialTask(this@LibraryViewModel).run() }
    }

    /** Відповідь сайту: 401 → треба ввійти; not ok → текст помилки; ok з message → message. true = ok. */
    fun handleResponse(response: OwnerResult, message: String?): Boolean {
        // The 401 check comes first, so it sets needSignIn with the server text instead of a plain
        // error. Example: 401 gives needSignIn true; 500 gives message set to the server text and
        // returns false; an ok reply with message "x" gives message "x" and returns true.
        if (response.code == 401) {
            state.update { it.copy(needSignIn = true, message = response.message) }
        } else if (!response.isOk) {
            setErrorMessage(response.message)
        } else if (message != null) {
            // On success, the caller's text goes into the same message field that errors use.
            setErrorMessage(message)
        }
        return response.isOk
    }

    fun refresh() {
        viewModelScope.launch { RefreshTask(this@LibraryViewModel).run() }
    }

    fun syncPending() {
        viewModelScope.launch { SyncPendingTask(this@LibraryViewModel).run() }
    }

    fun reloadLater() {
        viewModelScope.launch { ReloadTask(this@LibraryViewModel).run() }
    }

    /** Кожні 5 с викликає syncPending, якщо verified і не needSignIn. */
    suspend fun pollUpdates() {
        // Loops until the calling coroutine is cancelled. State is re-read each round, so losing
        // verification or needing sign-in pauses syncing without ending the loop.
        while (true) {
            if (this.state.value.verified && !this.state.value.needSignIn) {
                // syncPending only launches its task, so a slow sync can overlap the next round.
                syncPending()
            }
            delay(5000L)
        }
    }

    fun setErrorMessage(text: String?) {
        this.state.update { it.copy(message = text) }
    }

    fun currentSession(): OwnerSession? = state.value.session

    fun signIn(scope: CoroutineScope, context: Context) {
        OwnerModeSwitcher(this, scope, context).invoke()
    }

    /**
     * The argument order differs from signIn's, which selects a different OwnerModeSwitcher
     * constructor.
     */
    fun signOut(scope: CoroutineScope, context: Context) {
        OwnerModeSwitcher(scope, this, context).invoke()
    }

    /** Dry run of the author rename: the preview (count, codes) goes to renamePreview. */
    suspend fun renameAuthor(from: String, to: String) {
        val r = runOnIo { libraryApi.renameAuthor(from, to, true) }
        // The preview is replaced only when handleResponse accepts the reply. On failure, the old
        // preview stays.
        if (handleResponse(r, null)) state.update { it.copy(renamePreview = r.json) }
    }

    suspend fun reloadAfterDelay() = ReloadDelayTask(this).run()

    /** The journal tab: the radio journal loudly, the bridge journal quietly. */
    fun reloadJournal() {
        viewModelScope.launch {
            // The radio journal goes through handleResponse, so a failure shows a message or asks
            // for sign-in.
            val r = runOnIo(ViewModelAction(this@LibraryViewModel, 14)) as OwnerResult
            if (handleResponse(r, null)) state.update { it.copy(audit = r.json) }
            // The bridge journal is fetched even if the first call failed. Its failures are
            // ignored and leave bridgeAudit unchanged.
            val b = runOnIo(ViewModelAction(this@LibraryViewModel, 15)) as OwnerResult
            if (b.isOk) state.update { it.copy(bridgeAudit = b.json) }
        }
    }

    /**
     * The casts only relabel the generic type for SubmitAction mode 1.
     */
    @Suppress("UNCHECKED_CAST")
    fun previewArtistRename(from: MutableState<*>, to: MutableState<*>) =
        SubmitAction(this, from as MutableState<Any?>, to as MutableState<Any?>, 1).invoke()

    fun renameArtist(count: Int?, from: MutableState<*>, to: MutableState<*>, dialog: MutableState<*>) {
        RenameAction(count, from, to, this, dialog).invoke()
    }

    @Suppress("UNCHECKED_CAST")
    fun nextSong(dialog: MutableState<*>) = PendingActionRunner(this, dialog as MutableState<Any?>, 1).invoke()

    fun undoLast() = showResult("Скасовано", true, MultiLambdaHandler(14))

    @Suppress("UNCHECKED_CAST")
    fun addMinutesToPaid(minutes: MutableState<*>, dialog: MutableState<*>) =
        SubmitAction(this, minutes as MutableState<Any?>, dialog as MutableState<Any?>, 3).invoke()

    /**
     * PendingActionRunner mode 0 requires query.value to hold a String.
     */
    @Suppress("UNCHECKED_CAST")
    fun search(query: MutableState<*>) = PendingActionRunner(this, query as MutableState<Any?>, 0).invoke()

    fun reload(base: String) {
        // SearchOrLoadTask mode 0 launches the load and returns Unit, which is discarded here.
        SearchOrLoadTask(this, base, 0).invoke()
    }

    /** The free add-to-queue form: code or link, and an optional position; the form keeps its text. */
    fun addToQueue(link: String, position: String) =
        SubmitAction(this, mutableStateOf<Any?>(link), mutableStateOf<Any?>(position), 4).invoke()

    fun clearMessage() = setErrorMessage(null)

    /**
     * Queue moves differ only in the mode number passed to QueueAction.
     */
    fun moveUp(row: OwnerRow) { QueueAction(this, row, 0).invoke() }
    fun moveDown(row: OwnerRow) { QueueAction(this, row, 1).invoke() }
    fun moveToTop(row: OwnerRow) { QueueAction(this, row, 2).invoke() }
    fun togglePause(row: OwnerRow) { QueueAction(this, row, 4).invoke() }
    fun playNow(row: OwnerRow, dialog: MutableState<*>) { RemoveTrackAction(row, this, dialog, 0).invoke() }
    fun remove(row: OwnerRow, dialog: MutableState<*>) { RemoveTrackAction(row, this, dialog, 1).invoke() }

    /** Badge decisions: group is "author" or "track", section the author or code, id the badge. */
    fun approve(id: String, group: String, section: String) { BadgeToggleAction(this, id, group, section, 0).invoke() }
    fun reject(id: String, group: String, section: String) { BadgeToggleAction(this, id, group, section, 1).invoke() }
    fun setAuto(id: String, group: String, section: String) { BadgeToggleAction(this, id, group, section, 2).invoke() }

    /** Saves the edited lines of one phrase list. */
    fun update(item: ParsedLines, lines: List<String>) = ImportLinesHandler(this, item).invoke(lines)

    /** Opens the phrase editor on item. */
    fun edit(item: ParsedLines, editing: MutableState<ParsedLines?>) {
        // Only sets the editor state; nothing is saved until update is called.
        editing.value = item
    }
}
