/*
 * Reads a pending payment's nonce, code, minutes and timestamp from PayPrefs, then polls
 * PollPayment on the IO dispatcher until a listed final state arrives or the tries run out. Each
 * final state clears the stored record and the status flag before showing its message, so the same
 * payment is not resumed on a later call. Every message goes to the shared inFlight and
 * errorMessage states through UiMessages.
 */
package chat

import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.model.NonceRecord
import app.model.PayApi
import app.model.PayPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import ui.UiMessages

/**
 * Resumes polling for a pending Stripe payment saved in preferences and
 * reports its outcome. A saved payment older than two hours is discarded
 * instead of being polled.
 */
suspend fun pollPaymentStatus(
    paymentStore: PayPrefs,
    quota: IntState,
    inFlight: MutableState<String>,
    errorMessage: MutableState<Color>,
    code: String,
    noStatus: MutableState<Boolean>
) {
    val prefs = paymentStore.prefs
    val nonce = prefs.getString("nonce", null)
    val atMillis = prefs.getLong("at", 0)
    // A missing nonce means no pending payment; 7,200,000 ms is two hours, so a record saved 2 h 1
    // min ago is dropped and nothing is polled.
    if (nonce == null || System.currentTimeMillis() - atMillis > 7_200_000L) {
        // Clearing happens only when a record exists, since a missing nonce leaves nothing stored.
        if (nonce != null) paymentStore.clear()
        return
    }
    val pending = NonceRecord(
        nonce = nonce,
        code = prefs.getString("code", "") ?: "",
        minutes = prefs.getInt("min", 0),
        atMillis = atMillis,
    )
    // A zero quota or a record under 3 s old returns early without clearing, so the record remains
    // for a later call.
    if (quota.intValue == 0 ||
        System.currentTimeMillis() - pending.atMillis < 3_000
    ) {
        return
    }

    UiMessages.showStatus(inFlight, errorMessage, "Чекаю підтвердження оплати від Stripe…")

    // Poll every 3s, up to 40 times.
    val maxTries = 40
    // 40 tries with 3 s waits bound polling to about two minutes, plus the time the requests take.
    for (i in 0 until maxTries) {
        val payStatus = withContext(Dispatchers.IO) {
            PollPayment(code, pending)
        }
        // A null status or a state not listed below falls through to the wait and the next try.
        if (payStatus != null) {
            when (payStatus.state) {
                "paid" -> {
                    paymentStore.clear()
                    UiMessages.clearStatus(noStatus)
                    // An empty code from the server falls back to the stored code, and a credited
                    // value of zero or less falls back to the stored minutes.
                    val confirmedCode = payStatus.code.ifEmpty { pending.code }
                    val credited = payStatus.credited.takeIf { it > 0 } ?: pending.minutes
                    UiMessages.showMessage(
                        inFlight,
                        errorMessage,
                        "Оплату отримано! Пісня $confirmedCode +${PayApi.formatDuration(credited)} в ефірі. Дякую! \uD83C\uDF69",
                        MessageKind.SUCCESS,
                    )
                    return
                }
                "partial" -> {
                    paymentStore.clear()
                    UiMessages.clearStatus(noStatus)
                    // Unlike the paid case, these amounts come only from the server, with no
                    // fallback to stored values.
                    UiMessages.showMessage(
                        inFlight, errorMessage,
                        "Оплату отримано: додано ${PayApi.formatDuration(payStatus.credited)} " +
                        "(межа 6 годин). За ${PayApi.formatDuration(payStatus.refundMinutes)} гроші повернуться на картку.",
                        MessageKind.SUCCESS
                    )
                    return
                }
                "refunded" -> {
                    paymentStore.clear()
                    UiMessages.clearStatus(noStatus)
                    UiMessages.showMessage(
                        inFlight, errorMessage,
                        "Пісню не вдалося продовжити, тому гроші повернуто на картку повністю.",
                        MessageKind.ERROR
                    )
                    return
                }
                "canceled", "expired", "cancelled" -> {
                    paymentStore.clear()
                    UiMessages.clearStatus(noStatus)
                    UiMessages.showStatus(
                        inFlight, errorMessage,
                        "Оплату не завершено, гроші не списано."
                    )
                    return
                }
                "unknown" -> {
                    // An unknown state ends polling with the same message as a canceled or expired
                    // payment.
                    paymentStore.clear()
                    UiMessages.clearStatus(noStatus)
                    UiMessages.showStatus(
                        inFlight, errorMessage,
                        "Оплату не завершено, гроші не списано."
                    )
                    return
                }
            }
        }
        // Not resolved yet: wait and retry.
        delay(3_000)
    }
    // Reached only after all 40 tries end without a final state; the record is kept, so a later
    // call can resume it while it is under two hours old.
    UiMessages.clearStatus(noStatus)
    UiMessages.showStatus(
        inFlight,
        errorMessage,
        "Stripe ще не підтвердив оплату. Якщо ти заплатив, хвилини додадуться автоматично протягом кількох хвилин."
    )
}
