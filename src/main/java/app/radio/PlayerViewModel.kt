package app.radio

import android.app.Application
import android.os.SystemClock
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.model.QueueSnapshot
import app.model.TunnelUrls
import app.net.BaseUrlResolver
import app.settings.Settings
import app.text.TextFetcher
import java.net.ConnectException
import java.net.UnknownHostException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class PlayerViewModel(app: Application) : AndroidViewModel(app) {

    val settings = Settings(app)
    /**
     * Until the first resolve finishes, the typed URL, then the cached pointer base, then the
     * default lets the screen show a base at once.
     */
    private val uiStateFlow = MutableStateFlow(UiState(
        baseUrl = settings.customBaseUrl()
            ?: settings.prefs.getString("pointer_base", null)?.let(TunnelUrls::validateBaseUrl)
            ?: "https://radio.station.example",
        manualBase = settings.customBaseUrl(),
        resolving = true
    ))
    val uiState: StateFlow<UiState> = uiStateFlow.asStateFlow()

    private val playerFlow = MutableStateFlow(PlayerUi())
    val player: StateFlow<PlayerUi> = playerFlow.asStateFlow()

    suspend fun refresh() {
        val base = uiStateFlow.value.baseUrl
        // The video id is fetched on requests 0, 5, 10 and so on. A successful resolve resets the
        // count to 0, so the next refresh fetches it.
        val wantVideo = requestCount % 5 == 0
        requestCount++
        val snap = withContext(Dispatchers.IO) { runCatching { getQueue(base) } }
        val videoId = if (wantVideo && snap.isSuccess) withContext(Dispatchers.IO) { getVideoId(base) } else uiStateFlow.value.videoUrl
        if (base != uiStateFlow.value.baseUrl) return  // base changed mid-flight
        uiStateFlow.update {
            val error = snap.exceptionOrNull()
            if (error == null) {
                it.copy(
                    videoUrl = videoId,
                    snapshot = snap.getOrNull(),
                    fetchedAtMs = SystemClock.elapsedRealtime(),
                    queueOk = true,
                    queueError = null,
                    unreachable = false
                )
            } else {
                // On failure the previous snapshot and fetchedAtMs stay, so the last good queue is
                // still shown.
                it.copy(
                    videoUrl = videoId,
                    queueOk = false,
                    queueError = error.message ?: error.javaClass.simpleName
                )
            }
        }
        // Re-resolve (when due) after a DNS or connect failure, after two failures in a row,
        // or while no base URL is reachable.
        val dnsFail = snap.exceptionOrNull() is UnknownHostException
        val connFail = snap.exceptionOrNull() is ConnectException
        if (snap.isFailure) {
            // A single timeout does not re-resolve, but a second failure in a row does.
            failureCount++
            if (dnsFail || connFail || failureCount >= 2 || uiStateFlow.value.unreachable) {
                resolveIfDue()
            }
        } else {
            failureCount = 0
        }
    }

    /**
     * Re-resolve the base URL unless the last resolve started less than 10 s ago
     * (30 s while unreachable).
     */
    suspend fun resolveIfDue() {
        val interval = 10_000L  // when cycling normally
        val unreachableInterval = 30_000L
        val sinceLastResolve = SystemClock.elapsedRealtime() - lastResolveMs
        if (sinceLastResolve < (if (uiStateFlow.value.unreachable) unreachableInterval else interval)) return
        resolve(false)
    }

    /** Refresh the queue every 3 s for as long as the calling coroutine is active. */
    suspend fun pollLoop() {
        while (coroutineContext.isActive) {
            refresh()
            delay(3_000)
        }
    }

    private var lastResolveMs = 0L
    private val resolveMutex = Mutex()

    val resolver = BaseUrlResolver(settings, ::fetchPointer, ::probeQueue)

    private var requestCount = 0
    private var failureCount = 0

    init {
        viewModelScope.launch { resolve(true) }
    }

    /**
     * Resolve which base URL is currently live. `force` waits for a resolve already in flight;
     * otherwise this returns at once while another resolve is running.
     */
    suspend fun resolve(force: Boolean) {
        // Without force, tryLock skips rather than queueing behind a running resolve. The mutex is
        // not reentrant, so resolve must not call itself.
        if (force) resolveMutex.lock() else if (!resolveMutex.tryLock()) return
        try {
            lastResolveMs = SystemClock.elapsedRealtime()
            uiStateFlow.update { it.copy(resolving = true) }
            val typed = settings.customBaseUrl()
            val result = withContext(Dispatchers.IO) { resolveBaseUrl(typed) }
            // Stamped again on completion, so a slow resolve still gets a full interval before
            // resolveIfDue starts another.
            lastResolveMs = SystemClock.elapsedRealtime()
            uiStateFlow.update {
                when (val live = result.url) {
                    null -> it.copy(manualBase = typed, resolving = false, unreachable = true)
                    // A new base gets a fresh UiState, so no snapshot, error or video from the old
                    // server survives.
                    it.baseUrl -> it.copy(manualBase = typed, resolving = false, unreachable = false)
                    else -> UiState(baseUrl = live, manualBase = typed, resolving = false)
                }
            }
            if (result.url != null) {
                failureCount = 0
                requestCount = 0
            }
        } finally {
            // Unlocking in finally keeps a failed or cancelled resolve from blocking every later
            // resolve.
            resolveMutex.unlock()
        }
    }

    /** The queue of [base]. A failure throws the original error, which refresh tells apart. */
    fun getQueue(base: String): QueueSnapshot = QueueFetchTask(base).run().getOrThrow()

    /** The pointer document (ConfigSupplier case 0): its body for a 2xx answer, else null. */
    fun fetchPointer(): String? = ConfigSupplier(0).invoke() as String?

    /** Whether [base] serves the queue (MultiLambdaHandler case 0): true only for a 2xx answer. */
    fun probeQueue(base: String): Boolean = MultiLambdaHandler(0).invoke(base) as Boolean

    /** Publish the media controller's state (MainActivity.updatePlayerState). */
    fun setPlayer(ui: PlayerUi) {
        playerFlow.value = ui
    }

    /** Clear the last queue error; everything else stays. */
    fun clearError() {
        uiStateFlow.update { it.copy(queueError = null) }
    }

    /** The video player failed: drop the video until the next fetch of it finds one. */
    fun videoFailed() {
        uiStateFlow.update { it.copy(videoUrl = null) }
    }

    /** A new address was set: show it as connecting, in a fresh state with nothing from the old server. */
    fun showConnecting(baseUrl: String, manualBase: String?) {
        uiStateFlow.value = UiState(baseUrl = baseUrl, manualBase = manualBase, resolving = true)
    }

    fun resetCounters() {
        requestCount = 0
        failureCount = 0
    }

    companion object {
        /**
         * The live video of [base]: its HLS playlist address when the server answers for it, else
         * null. Never throws: refresh calls it outside runCatching.
         */
        @JvmStatic
        fun getVideoId(base: String): String? {
            val url = "$base/live/stream.m3u8"
            return runCatching { TextFetcher.fetchText("$url?t=${System.currentTimeMillis()}") }.getOrNull()?.let { url }
        }
    }
}
