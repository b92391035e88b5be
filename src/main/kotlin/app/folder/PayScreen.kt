/*
 * Draws the Pay screen from remembered state holders that are shared by three effects and by
 * PurchaseScreen. One effect loads prices for base, one checks the code each time it changes, and
 * one polls the payment status on each resume that a lifecycle observer counts.
 */
package app.folder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.model.CheckResult
import app.model.PayPrefs
import app.model.PriceList
import chat.MessageKind
import chat.PaymentSubmitHandler
import chat.PurchaseScreen
import chat.StatusTextAction
import chat.loadPlaylist
import chat.pollPaymentStatus
import chat.redeemSongCode

/**
 * The Pay screen ("ПРОДОВЖИТИ ПІСНЮ"): the song code (prefilled with [prefill]), the optional
 * payer name, the price ladder of [base] and the notice line. Every change of the code is checked
 * on the server; a price button opens Stripe through [openUrl]; each return to the screen (resume)
 * polls a pending payment.
 */
@Composable
fun PayScreen(base: String, prefill: String?, openUrl: (String) -> Unit, onBack: () -> Any?) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val payPrefs = remember { PayPrefs(context) }
    @Suppress("UNCHECKED_CAST")
    val code = remember { StatusTextAction(prefill, 0).invoke() as MutableState<String> }
    // The payer name is restored from the "pay" preferences, or is empty when absent.
    val payer = remember { mutableStateOf(context.getSharedPreferences("pay", 0).getString("name", "") ?: "") }
    val check = remember { mutableStateOf<CheckResult?>(null) }
    val prices = remember { mutableStateOf<PriceList?>(null) }
    val pricesFailed = remember { mutableStateOf(false) }
    val busy = remember { mutableStateOf(false) }
    val notice = remember { mutableStateOf("") }
    val noticeColor = remember { mutableStateOf(Color(MessageKind.secondaryColor.toULong())) }
    val resumes = remember { mutableIntStateOf(0) }

    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Counts ON_RESUME events. The observer is removed when the effect leaves or the lifecycle
    // changes, so none stays on an old lifecycle.
    DisposableEffect(lifecycle) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) resumes.intValue++
        }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
    LaunchedEffect(base) { loadPlaylist(base, prices, pricesFailed) }
    // Each change of code cancels the running check and starts one for the new value.
    LaunchedEffect(base, code.value) { redeemSongCode(base, code, check, notice to noticeColor) }
    // Runs first with 0. Adding the observer to an already resumed lifecycle replays ON_RESUME, so
    // resumes becomes 1 and the poll restarts.
    LaunchedEffect(resumes.intValue) { pollPaymentStatus(payPrefs, resumes, notice, noticeColor, base, busy) }

    // PurchaseScreen returns a function that is called at once. The tier handler reads check.value
    // when it is tapped, not when it is composed.
    PurchaseScreen(
        { onBack() },
        code,
        payer,
        check,
        prices,
        pricesFailed,
        context,
        scope,
        base,
        payPrefs,
        { tier ->
            PaymentSubmitHandler(check.value, tier, context, scope, notice, noticeColor, busy, payer, base, payPrefs, openUrl)()
        },
        busy,
        notice,
        noticeColor,
    )()
}
