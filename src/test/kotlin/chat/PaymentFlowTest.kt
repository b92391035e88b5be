package chat

import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.gatheringofthefallen.ponchofm.MainActivity
import com.gatheringofthefallen.ponchofm.StationRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Extending a song from the Main screen: code check, a tier, the browser, and the paid outcome on return. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class PaymentFlowTest {
    private val host = StationRule()
    private val station = host.station
    private val compose = createEmptyComposeRule()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(host).around(compose)

    private fun waitFor(text: String) =
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun paysForThirtyMinutesAndShowsTheCredit() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            // Opened from Main with the song on air, the code field holds its code and the song is checked.
            waitFor("Пончик на світанку")
            compose.onNodeWithText("ПРОДОВЖИТИ ПІСНЮ\nоплата Stripe", substring = true).performScrollTo().performClick()
            waitFor("+30 хв — 35 грн")
            compose.onNode(hasSetTextAction() and hasText("KC7")).assertExists()
            waitFor("Тиха Гавань · KC7")
            compose.onNodeWithText("+30 хв — 35 грн").performScrollTo().performClick()

            // The checkout address of the payment provider opens in the browser; the payment is pending.
            val shadowApp = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            compose.waitUntil(15_000) { station.pendingNonces().isNotEmpty() && shadowApp.peekNextStartedActivity() != null }
            val browser = shadowApp.nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, browser.action)
            val nonce = station.pendingNonces().single()
            assertEquals(nonce, app.model.PayPrefs(ApplicationProvider.getApplicationContext()).prefs.getString("nonce", null))
            assertEquals("https://checkout.stripe.com/c/pay/cs_test_$nonce", browser.dataString)

            // Back from the browser: the status is polled; the stand-in answers unpaid until its billing side confirms.
            Thread.sleep(3_100)
            scenario.moveToState(Lifecycle.State.STARTED)
            scenario.moveToState(Lifecycle.State.RESUMED)
            waitFor("Чекаю підтвердження оплати від Stripe")
            station.markPaid(nonce)
            waitFor("Оплату отримано! Пісня KC7 +30 хв в ефірі.")

            // Back returns to the screen Pay was opened from.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            waitFor("ДАЛІ В ЕФІРІ")
        }
    }
}
