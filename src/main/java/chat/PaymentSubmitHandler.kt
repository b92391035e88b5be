/*
 * Builds the tap handler for a paid time extension. The handler checks the session, the chosen
 * tier and the optional payer name, then asks the backend for a checkout URL and opens it.
 * Validation runs on the calling thread. The POST runs on Dispatchers.IO inside scope, and results
 * come back to the launching context. paidFlagState is shared state: it is set before the request
 * starts and handed to UiMessages.reset only on failure. On success the nonce, code and minutes
 * are written to payPrefs before launchPayment runs.
 */
package chat

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.model.CheckResult
import app.model.HttpClient
import app.model.JsonParser
import app.model.PayApi
import app.model.PayPrefs
import app.model.PriceTier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import ui.UiMessages
import util.jsonString
import java.util.regex.Pattern

/**
 * session and selectedTier are fixed when this function is called, but nameState and paidFlagState
 * are read each time the returned lambda runs.
 */
fun PaymentSubmitHandler(
    session: CheckResult?,
    selectedTier: PriceTier,
    context: Context,
    scope: CoroutineScope,
    messageState: MutableState<String>,
    loadingState: MutableState<Color>,
    paidFlagState: MutableState<Boolean>,
    nameState: MutableState<String>,
    baseUrl: String,
    payPrefs: PayPrefs,
    launchPayment: (String) -> Unit,
): () -> Unit = {
    val activeSession: CheckResult? = session
    val selected: PriceTier = selectedTier
    if (activeSession == null) {
        UiMessages.showColored(messageState, loadingState, "Спершу введи код пісні або натисни «Продовжити» біля пісні в черзі.", MessageKind.ERROR)
    } else if (!(selected.minutes in activeSession.minuteOptions)) {
        UiMessages.showColored(messageState, loadingState, "Цей варіант не вміщається в межу 6 годин. Обери менший.", MessageKind.ERROR)
    } else if (!(paidFlagState.value)) {
        val rawInput: String = nameState.value
        // Payer name: whitespace collapsed, at most 40 chars; links, e-mails and phone-like numbers are rejected
        val payer: String? = run {
            // Whitespace is collapsed before truncation, so "  Anna   Maria " becomes "Anna Maria"
            // and only then is cut to 40 characters.
            val normalized: String = Pattern.compile("\\s+").matcher(rawInput.trim().toString()).replaceAll(" ").take(40)
            when {
                normalized.isEmpty() -> null
                normalized.lowercase().contains("http") || normalized.lowercase().contains("www.") -> null
                normalized.contains("@") -> null
                // This catches domain-like text such as "name.com" at the end or "site.ua/"
                // followed by a path.
                Pattern.compile("\\.[a-z]{2,}(/|$)").matcher(normalized.lowercase()).find() -> null
                else -> {
                    // Digits are counted anywhere in the name, so "Ann 12 34 56" has six and is
                    // rejected.
                    val digitCount: Int = normalized.count { it.isDigit() }
                    if (digitCount >= 6) null else normalized
                }
            }
        }
        // A blank field is not an error: payer stays null and the request omits the "payer" key.
        if (!(nameState.value.isBlank()) && (payer == null)) {
            UiMessages.showColored(messageState, loadingState, "Імʼя не підходить: без посилань, пошти й номерів телефону. Або залиш поле порожнім.", MessageKind.ERROR)
        } else {
            // A null payer is stored as an empty string, which overwrites any name saved earlier.
            context.getSharedPreferences("pay", 0).edit().putString("name", payer.orEmpty()).apply()
            paidFlagState.value = true
            val label: String = PayApi.tierLabel(selected.minutes)
            UiMessages.show(messageState, loadingState, "Відкриваю оплату Stripe: +" + label + " для " + activeSession.code + "…")
            // The nonce is 12 characters drawn from a 36-symbol alphabet. It is sent with the
            // request and saved locally only after a successful response.
            val nonce: String = (1..12).map { "abcdefghijklmnopqrstuvwxyz0123456789"[PayApi.random.nextInt(36)] }.joinToString("")
            val code: String = activeSession.code
            val minutes: Int = selected.minutes
            val safePayer: String? = payer
            scope.launch {
                val result: Result<String> = withContext(Dispatchers.IO) {
                    runCatching {
                        val body: String = buildJsonObject {
                            put("code", code)
                            put("minutes", minutes)
                            put("nonce", nonce)
                            if (safePayer != null) {
                                put("payer", safePayer)
                            }
                        }.toString()
                        val response = HttpClient.request("POST", baseUrl + "/api/pay/checkout", body = body, timeoutMs = 20000, maxBytes = 65536)
                        val json = JsonParser.parseObject(response.body)
                        val url: String = jsonString("url", json)
                        val status: Int = response.status
                        // Only a successful response pointing at a Stripe host is accepted
                        if (status in 200 until 300 && Regex("^https://([a-z0-9-]+\\.)*stripe\\.com/").containsMatchIn(url)) {
                            url
                        } else {
                            val error: String = jsonString("error", json)
                            // error() throws inside runCatching. A 2xx response with a non-Stripe
                            // URL also lands here, and a 500 with no "error" field yields
                            // "http_500".
                            error(if (error.isEmpty()) "http_$status" else error)
                        }
                    }
                }
                result.onSuccess { url ->
                    // Remember the pending payment so it can be matched up later
                    payPrefs.prefs.edit()
                        .putString("nonce", nonce)
                        .putString("code", code)
                        .putInt("min", minutes)
                        .putLong("at", System.currentTimeMillis())
                        .apply()
                    launchPayment(url)
                }.onFailure { e ->
                    UiMessages.reset(paidFlagState)
                    // Only the exact server codes "not_allowed" and "rate_limited" get specific
                    // text. http_ codes, network exceptions and parse failures all get the generic
                    // message.
                    val text: String = when (e.message) {
                        "not_allowed" -> "Цей варіант уже не вміщається в межу 6 годин. Обери менший."
                        "rate_limited" -> "Забагато спроб. Спробуй за хвилину."
                        else -> "Оплата зараз недоступна. Спробуй за кілька хвилин."
                    }
                    UiMessages.showColored(messageState, loadingState, text, MessageKind.ERROR)
                }
            }
        }
    }
}
