package app.ui.screens

import app.model.OwnerApi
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
    val state = MutableStateFlow(OwnerUiState())
    val uiState = state.asStateFlow()

    /** Клієнт сайту бібліотеки. */
    val libraryApi = OwnerApi(ViewModelAction(this, 9))

    /**
     * Blocking calls run on the IO dispatcher, and the caller resumes in its own context with the
     * result.
     */
    suspend fun <T> runOnIo(block: () -> T): T = withContext(Dispatchers.IO) { block.invoke() }

    fun resetState() {
        state.update { it.copy(result = null) }
    }

    fun showResult(okMsg: String, reload: Boolean, block: ((Any?) -> Any?)?) {
        viewModelScope.launch { ShowResultTask(this@LibraryViewModel, okMsg, reload, block).run() }
    }

    fun loadInitial() {
        viewModelScope.launch { LoadInitialTask(this@LibraryViewModel).run() }
    }

    /** Відповідь сайту: 401 → треба ввійти; not ok → текст помилки; ok з message → message. true = ok. */
    fun handleResponse(response: OwnerResult, message: String?): Boolean {
        // 401 is checked first, so it sets needSignIn instead of an error message. The return
        // value still comes from isOk.
        if (response.statusCode == 401) {
            state.update { it.copy(needSignIn = true, message = response.message) }
        } else if (!response.isOk) {
            setErrorMessage(response.message)
        } else if (message != null) {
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
        // This loops until the calling coroutine is cancelled. The flags are reread on every pass,
        // so needSignIn pauses syncing without ending the loop.
        while (true) {
            if (this.state.value.verified && !this.state.value.needSignIn) {
                // syncPending only launches and returns, so a slow sync does not stretch the 5 s
                // interval, and syncs may overlap.
                syncPending()
            }
            delay(5000L)
        }
    }

    fun setErrorMessage(text: String?) {
        this.state.update { it.copy(message = text) }
    }
}
