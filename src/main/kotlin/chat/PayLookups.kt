package chat

import androidx.compose.runtime.MutableState
import app.model.CheckResult
import app.model.NonceRecord
import app.model.PayApi
import app.model.PayStatus
import java.security.SecureRandom

/** The song-code check as RedeemSongCode calls it (LoadPlaylistCoroutine's body): null when the check fails. */
object SongLookup {
    fun fetch(base: String, code: MutableState<String>): CheckResult? =
        runCatching { PayApi.checkPayment(base, code.value) }.getOrNull()
}

/** One status poll of a pending payment (FetchTrackCoroutine's body): null when the request fails. */
fun PollPayment(base: String, pending: NonceRecord): PayStatus? =
    runCatching { PayApi.fetchStatus(base, pending.nonce) }.getOrNull()

/** PayApi.secureRandom under the name the checkout handler uses. */
internal val PayApi.random: SecureRandom get() = secureRandom
