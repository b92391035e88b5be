package chat

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.gatheringofthefallen.ponchofm.idleFor
import androidx.compose.ui.test.ExperimentalTestApi
import kotlinx.coroutines.test.StandardTestDispatcher
import com.gatheringofthefallen.ponchofm.MainActivity
import com.gatheringofthefallen.ponchofm.StationRule
import com.gatheringofthefallen.ponchofm.await
import com.gatheringofthefallen.ponchofm.has
import com.gatheringofthefallen.ponchofm.stationWithoutVideo
import com.gatheringofthefallen.ponchofm.tap
import com.gatheringofthefallen.ponchofm.waitForTextOnClock
import org.junit.Assert.assertEquals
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
    // Nothing on air: Main's position ticker would write its state every 500 ms of the queued
    // dispatcher's clock, and the test rule's wait for idle would never end.
    val station = StationRule(stationWithoutVideo().apply { clearQueue() })
    // Effects run on a queued test dispatcher, i.e. on the main thread as in the app (the default
    // unconfined one resumes them on the IO thread that answered, where scrolling the list fails).
    @OptIn(ExperimentalTestApi::class)
    val compose = createAndroidComposeRule<MainActivity>(StandardTestDispatcher())
    @get:Rule val chain: RuleChain = RuleChain.outerRule(station).around(compose)

    private val hello = "Привіт усім! Класна хвиля сьогодні."

    @Before
    fun openChat() {
        see("Черга порожня — замов пісню в боті!")
        compose.tap("\uD83D\uDCAC КОМЕНТАРІ")
        // The effects' queued dispatcher runs as the composition's clock advances.
        see(hello)
    }

    private fun see(text: String) = compose.waitForTextOnClock(text)

    private fun type(label: String, text: String) = compose.onNode(hasSetTextAction() and hasText(label)).performTextInput(text)

    @Test
    fun replyIsSentAndShownWithItsQuote() {
        // The history: the owner's reply carries the star and the quote of the message it answers.
        see("★ Ведучий")
        see("↪ Оксана: $hello")
        compose.tap(hello)
        type("Ваше ім'я", "Марта")
        type("Коментар", "Дякую за техно!")
        compose.tap("НАДІСЛАТИ")
        compose.await("sent", { compose.idleFor(200) }) { station.station.messages().any { it.text == "Дякую за техно!" } }
        val sent = station.station.messages().last()
        assertEquals("Марта" to station.station.messages().first().id, sent.name to sent.replyTo)
        see("Дякую за техно!")
        compose.await("quote", { compose.idleFor(200) }) { compose.onAllNodesWithText("↪ Оксана: $hello").fetchSemanticsNodes().size == 2 }
    }

    @Test
    fun refusedSendShowsTheServersMessageAndKeepsTheText() {
        type("Ваше ім'я", "Марта")
        type("Коментар", "дивіться www.example.org")
        compose.tap("НАДІСЛАТИ")
        see("Посилання в коментарях заборонені.")
        see("дивіться www.example.org")
    }

    @Test
    fun sendWithoutANameIsStopped() {
        type("Коментар", "Без імені")
        compose.tap("НАДІСЛАТИ")
        see("Вкажіть ім'я")
        assertEquals(2, station.station.messages().size)
    }

    @Test
    fun historyRefreshesWhileOpen() {
        station.station.addMessage("Ігор", "Перше нове")
        compose.await("refresh") { compose.idleFor(200); compose.has("Перше нове") }
    }
}
