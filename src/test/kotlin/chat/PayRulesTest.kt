/*
 * Runs the Pay screen's helpers directly against a local Station or a one-route LocalServer: code
 * filtering and lookup, payer-name refusal and saving, the checkout host check, and dropping an
 * old pending payment. The helpers write the shared notice, color, busy and prefs, so each test
 * asserts on those.
 */
package chat

import android.content.Context
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.test.core.app.ApplicationProvider
import app.model.CheckResult
import app.model.LocalServer
import app.model.PayPrefs
import app.model.PriceTier
import app.ui.screens.TextSetter
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.Station

/** The rules the Pay screen rests on: the code field, the payer-name filter, the checkout host, the pending payment's age. */
@RunWith(RobolectricTestRunner::class)
class PayRulesTest {
    private val station = Station().start()
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    private val prefs by lazy { PayPrefs(context) }
    private val notice = mutableStateOf("")
    private val color = mutableStateOf(Color.Unspecified)
    private val busy = mutableStateOf(false)
    private val song = CheckResult(true, "KC7", "Пончик на світанку", "Тиха Гавань", "ready", 0, 330, listOf(15, 30, 60, 300))

    @After
    fun stop() = station.stop()

    @Test
    fun codeFieldKeepsFourLettersOrDigitsAndTheCheckNamesBadAndUnknownCodes() = runBlocking {
        val code = mutableStateOf("")
        val check = mutableStateOf<CheckResult?>(song)
        val field = TextSetter(code, 11)
        // Letters are upper-cased, other characters are dropped and the result is cut to four:
        // kc-7 x!9 becomes KC7X and the 9 is lost.
        field("kc-7 x!9")
        assertEquals("KC7X", code.value)
        // KC7X fails the format, so the notice explains the format and the earlier check result is
        // cleared.
        redeemSongCode(station.url, code, check, notice to color)
        assertEquals("Код має виглядати так: дві латинські літери й цифра, наприклад KC7.", notice.value)
        assertNull(check.value)

        // ZZ9 has the right form, but the station has no such song.
        field("zz 9")
        redeemSongCode(station.url, code, check, notice to color)
        assertEquals("Пісні з кодом ZZ9 на радіо не знайдено. Перевір код або обери пісню з черги.", notice.value)

        field("")
        redeemSongCode(station.url, code, check, notice to color)
        assertEquals("", notice.value)
    }

    @Test
    fun namesWithLinksMailOrPhoneNumbersAreRefusedAndABlankOneIsKept() = runBlocking {
        for (name in listOf("слухай www.radio", "пиши a@b", "мій сайт poncho.fm/x", "050 123 45")) {
            PaymentSubmitHandler(song, PriceTier(30, 3500), context, this, notice, color, busy, mutableStateOf(name), station.url, prefs) { fail(it) }()
            // The name is the failure message, so a failing case shows which name got through. No
            // pending nonce afterwards proves all four were refused before any request.
            assertEquals(name, "Імʼя не підходить: без посилань, пошти й номерів телефону. Або залиш поле порожнім.", notice.value)
        }
        assertEquals(emptyList<String>(), station.pendingNonces())

        // Spaces are collapsed and the name is remembered for the next payment.
        var opened: String? = null
        // Spaces and the line break collapse, so the name is saved as Марта Ш., and the nonce kept
        // in prefs is the one the station holds as pending.
        PaymentSubmitHandler(song, PriceTier(30, 3500), context, this, notice, color, busy, mutableStateOf("  Марта \n Ш. "), station.url, prefs) { opened = it }()
        // The handler finishes in a coroutine on this scope, so the test waits up to 10 s for the
        // browser callback.
        withTimeout(10_000) { while (opened == null) delay(20) }
        assertEquals("Марта Ш.", context.getSharedPreferences("pay", 0).getString("name", null))
        assertEquals(station.pendingNonces().single(), prefs.prefs.getString("nonce", null))
    }

    @Test
    fun checkoutAddressOffThePaymentProvidersHostIsNotOpened() = runBlocking {
        LocalServer().use { server ->
            server.route("/api/pay/checkout", body = """{"url":"https://checkout.stripe.com.example.net/c/pay/x"}""")
            PaymentSubmitHandler(song, PriceTier(30, 3500), context, this, notice, color, busy, mutableStateOf(""), server.url, prefs) { fail(it) }()
            withTimeout(10_000) { while (busy.value) delay(20) }
            assertEquals("Оплата зараз недоступна. Спробуй за кілька хвилин.", notice.value)
            assertNull(prefs.prefs.getString("nonce", null))
        }
    }

    @Test
    fun pendingPaymentOlderThanTwoHoursIsDroppedWithoutPolling() = runBlocking {
        val nonce = "abcdefgh1234"
        // Two hours and one minute ago, just past the two-hour limit, so the payment is dropped
        // without polling and no notice is shown.
        prefs.prefs.edit().putString("nonce", nonce).putString("code", "KC7").putInt("min", 30)
            .putLong("at", System.currentTimeMillis() - 2 * 3_600_000 - 60_000).commit()
        pollPaymentStatus(prefs, mutableIntStateOf(1), notice, color, station.url, busy)
        assertNull(prefs.prefs.getString("nonce", null))
        assertEquals("", notice.value)
    }
}
