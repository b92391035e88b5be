package chat

import android.content.Context
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.test.core.app.ApplicationProvider
import app.model.PayApi
import app.model.PayPrefs
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.delay
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.Station

/** The Pay path against the stand-in: code check, checkout (opens Stripe, keeps the nonce), then the status poll. */
@RunWith(RobolectricTestRunner::class)
class PaymentFlowTest {
    private lateinit var station: Station
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Before
    fun start() { station = Station().start() }

    @After
    fun stop() = station.stop()

    @Test
    fun checkoutThenPaidPollReportsTheCredit() = runBlocking {
        val notice = mutableStateOf("")
        val color = mutableStateOf(Color.Unspecified)
        val busy = mutableStateOf(false)
        val check = mutableStateOf<app.model.CheckResult?>(null)
        redeemSongCode(station.url, mutableStateOf("KC7"), check, notice to color)
        assertNotNull(check.value)
        val song = check.value!!
        assertTrue(song.allowedStates.isNotEmpty())

        val prefs = PayPrefs(context)
        var opened: String? = null
        val tier = PayApi.fetchPrices(station.url)!!.tiers.first { it.minutes in song.allowedStates }
        PaymentSubmitHandler(song, tier, context, this, notice, color, busy, mutableStateOf("Марта"), station.url, prefs) { opened = it }()
        withTimeout(10_000) { while (opened == null) delay(50) }
        assertTrue(opened!!.startsWith("https://checkout.stripe.com/"))
        assertTrue(busy.value)
        val nonce = prefs.prefs.getString("nonce", null)!!
        assertEquals(listOf(nonce), station.pendingNonces())

        // Back from the browser (saved more than 3 s ago), the payment is confirmed by the billing side.
        prefs.prefs.edit().putLong("at", System.currentTimeMillis() - 5_000).commit()
        assertTrue(station.markPaid(nonce))
        pollPaymentStatus(prefs, mutableIntStateOf(1), notice, color, station.url, busy)
        assertTrue(notice.value, notice.value.startsWith("Оплату отримано! Пісня KC7 +"))
        assertEquals(Color(MessageKind.SUCCESS.toULong()), color.value)
        assertFalse(busy.value)
        assertEquals(null, prefs.prefs.getString("nonce", null))
    }
}
