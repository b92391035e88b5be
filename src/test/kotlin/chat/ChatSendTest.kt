package chat

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.Lifecycle
import com.gatheringofthefallen.ponchofm.AppHost
import com.gatheringofthefallen.ponchofm.MainActivity
import com.gatheringofthefallen.ponchofm.StationRule
import com.gatheringofthefallen.ponchofm.has
import com.gatheringofthefallen.ponchofm.stationWithoutVideo
import com.gatheringofthefallen.ponchofm.tap
import com.gatheringofthefallen.ponchofm.waitForText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The chat ("💬 КОМЕНТАРІ") driven from the app's Main screen against the station stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class ChatSendTest {
    val station = StationRule(stationWithoutVideo())
    val compose = createAndroidComposeRule<MainActivity>()
    @get:Rule val chain: RuleChain = RuleChain.outerRule(station).around(compose)

    private val hello = "Привіт усім! Класна хвиля сьогодні."

    @Before
    fun openChat() {
        compose.tap("\uD83D\uDCAC КОМЕНТАРІ")
        compose.waitForText(hello)
    }

    private fun type(label: String, text: String) = compose.onNode(hasSetTextAction() and hasText(label)).performTextInput(text)

    @Test
    fun replyIsSentAndShownWithItsQuote() {
        // The history: the owner's reply carries the star and the quote of the message it answers.
        compose.waitForText("★ Ведучий")
        compose.waitForText("↪ Оксана: $hello")
        compose.tap(hello)
        type("Ваше ім'я", "Марта")
        type("Коментар", "Дякую за техно!")
        compose.tap("НАДІСЛАТИ")
        compose.waitUntil(30_000) { station.station.messages().any { it.text == "Дякую за техно!" } }
        val sent = station.station.messages().last()
        assertEquals("Марта" to station.station.messages().first().id, sent.name to sent.replyTo)
        compose.waitForText("Дякую за техно!")
        compose.waitUntil(30_000) { compose.onAllNodesWithText("↪ Оксана: $hello").fetchSemanticsNodes().size == 2 }
    }

    @Test
    fun refusedSendShowsTheServersMessageAndKeepsTheText() {
        type("Ваше ім'я", "Марта")
        type("Коментар", "дивіться www.example.org")
        compose.tap("НАДІСЛАТИ")
        compose.waitForText("Посилання в коментарях заборонені.")
        compose.waitForText("дивіться www.example.org")
    }

    @Test
    fun sendWithoutANameIsStopped() {
        type("Коментар", "Без імені")
        compose.tap("НАДІСЛАТИ")
        compose.waitForText("Вкажіть ім'я")
        assertEquals(2, station.station.messages().size)
    }

    @Test
    fun historyRefreshesOnlyWhileResumed() {
        station.station.addMessage("Ігор", "Перше нове")
        compose.waitForText("Перше нове")
        compose.activityRule.scenario.moveToState(Lifecycle.State.STARTED)
        station.station.addMessage("Ігор", "Друге нове")
        AppHost.runFor(6_000)
        assertFalse(compose.has("Друге нове"))
        compose.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
        compose.waitForText("Друге нове")
    }
}
