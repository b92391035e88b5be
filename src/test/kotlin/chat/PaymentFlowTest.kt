package chat

import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.gatheringofthefallen.ponchofm.AppHost
import com.gatheringofthefallen.ponchofm.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.Station

/** Extending a song from the Main screen: code check, a tier, the browser, and the paid outcome on return. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class PaymentFlowTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var station: Station

    @Before
    fun start() {
        station = AppHost.startStation()
        AppHost.bindSessionService()
    }

    @After
    fun stop() = station.stop()

    private lateinit var sc: ActivityScenario<MainActivity>
    private fun waitFor(text: String) = try {
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }
    } catch (e: Throwable) { sc.onActivity { println("DBG " + AppHost.screenTexts(it)) }; throw e }

    @Test
    fun paysForThirtyMinutesAndShowsTheCredit() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario -> sc = scenario
            // Opened from Main with the song on air, the code field holds its code and the song is checked.
            waitFor("Пончик на світанку")
            compose.onNodeWithText("ПРОДОВЖИТИ ПІСНЮ\nоплата Stripe", substring = true).performScrollTo().performClick()
            waitFor("+30 хв — 35 грн")
            compose.onNode(hasSetTextAction() and hasText("KC7")).assertExists()
            waitFor("Тиха Гавань · KC7")
            compose.onNodeWithText("+30 хв — 35 грн").performScrollTo().performClick()

            // The checkout address of the payment provider opens in the browser; the payment is pending.
            compose.waitUntil(15_000) { station.pendingNonces().isNotEmpty() }
            compose.waitForIdle()
            val browser = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, browser.action)
            val nonce = station.pendingNonces().single()
            assertEquals("https://checkout.stripe.com/c/pay/cs_test_$nonce", browser.dataString)

            // Back from the browser: the status is polled; the stand-in answers unpaid until its billing side confirms.
            Thread.sleep(3_100)
            scenario.moveToState(Lifecycle.State.STARTED)
            scenario.moveToState(Lifecycle.State.RESUMED)
            waitFor("Чекаю підтвердження оплати від Stripe")
            station.markPaid(nonce)
            waitFor("Оплату отримано! Пісня KC7 +30 хв в ефірі.")
        }
    }
}
