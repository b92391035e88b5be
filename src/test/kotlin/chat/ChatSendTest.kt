package chat

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.gatheringofthefallen.ponchofm.AppHost
import com.gatheringofthefallen.ponchofm.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.Station

/** The chat send path, driven from the app's Main screen against the station stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class ChatSendTest {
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

    @Test
    fun sendsACommentAndShowsIt() {
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitUntil(10_000) { compose.onAllNodesWithText("\uD83D\uDCAC КОМЕНТАРІ").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("\uD83D\uDCAC КОМЕНТАРІ").performScrollTo().performClick()
            // The history of the stand-in arrives first.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Привіт усім! Класна хвиля сьогодні.").fetchSemanticsNodes().isNotEmpty() }

            compose.onNode(hasSetTextAction() and hasText("Ваше ім'я")).performTextInput("Марта")
            compose.onNode(hasSetTextAction() and hasText("Коментар")).performTextInput("Дякую за техно!")
            compose.onNodeWithText("НАДІСЛАТИ").performClick()

            compose.waitUntil(10_000) { station.messages().any { it.text == "Дякую за техно!" } }
            assertEquals("Марта", station.messages().last().name)
            // After the send the chat reloads: the new comment is on screen and the field is empty.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Дякую за техно!").fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
