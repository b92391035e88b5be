/*
 * Walks MainActivity's settings screen against a Station with its video off: checking the current
 * address, checking an unreachable one, rejecting a malformed one, filling the home preset,
 * choosing automatic, saving a typed address, and clearing it. Each step waits through awaitThat,
 * which tries a condition up to 100 times and runs the looper and the worker threads for 200 ms
 * between tries. typed() reads the stored address straight from shared preferences, so the
 * assertions see what was saved rather than what the field shows.
 */
package com.gatheringofthefallen.ponchofm

import android.content.Context
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import app.settings.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.Station
import java.net.InetAddress
import java.net.ServerSocket

/** Settings, "НАЛАШТУВАННЯ": the server address, its check and saving it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class SettingsTest {
    private val station = StationRule(Station().apply { videoFails = true }) // no HLS module here (media job)
    private val compose = createAndroidComposeRule<MainActivity>()
    @get:Rule val chain: RuleChain = RuleChain.outerRule(station).around(compose)

    @Test fun checkAndSaveTheServerAddress() {
        val url = station.station.url
        await("у черзі: 3")
        compose.onNodeWithContentDescription("Налаштування").performClick()
        await("Зараз: вручну · ${url.substringAfter("://")}")

        click("ПЕРЕВІРИТИ ЗВʼЯЗОК")
        await("Черга: OK, у черзі 3\nЗвук: OK\nВідео: немає (показую обкладинку)") // the stand-in's video is down

        // A port that takes the connection but never answers, closed while the check waits.
        val silent = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        type("http://127.0.0.1:${silent.localPort}")
        click("ПЕРЕВІРИТИ ЗВʼЯЗОК")
        // This is asserted at once, before the socket closes, so the check is seen in progress
        // while the port holds the connection unanswered.
        compose.onNodeWithText("Перевіряю…").assertExists()
        silent.close()
        // Only a substring is matched, so any text after the audio error label does not matter.
        awaitThat { compose.onAllNodesWithText("Звук: помилка", substring = true).fetchSemanticsNodes().isNotEmpty() }
        await("Відео: немає (показую обкладинку)", substring = true)

        type("radio без схеми")
        click("ЗБЕРЕГТИ")
        await("Неправильна адреса")
        click("ДОМАШНЯ МЕРЕЖА (LENOVO)") // fills the field only: the home server is never contacted
        await("[${Settings.homeBaseUrl}]", editable = true)

        click("ІНТЕРНЕТ (АВТОМАТИЧНО)") // saves "automatic" and goes back to Main: nothing else answers here
        await("Радіо зараз не відповідає.")
        assertEquals(null, typed())

        click("⚙ НАЛАШТУВАННЯ")
        await("Зараз: автоматично", substring = true)
        // The spaces and the trailing slash are typed on purpose: the assertion after saving
        // expects the bare url, so saving must normalize the input.
        type(" $url/ ")
        click("ЗБЕРЕГТИ")
        await("у черзі: 3")
        assertEquals(url, typed())

        compose.onNodeWithContentDescription("Налаштування").performClick()
        type("")
        click("ЗБЕРЕГТИ")
        await("Радіо зараз не відповідає.")
        assertEquals(null, typed())
    }

    private fun typed() = AppHost.context.getSharedPreferences("ponchofm", Context.MODE_PRIVATE).getString("base_url", null)

    private fun click(text: String) = compose.onNodeWithText(text).performScrollTo().performClick()

    private fun type(text: String) = compose.onNode(hasSetTextAction()).performTextReplacement(text)

    /**
     * With editable set, text must equal the field's EditableText wrapped in brackets, the same
     * form screenTexts produces.
     */
    private fun await(text: String, substring: Boolean = false, editable: Boolean = false) = awaitThat {
        if (editable) compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().any { "[${it.config[androidx.compose.ui.semantics.SemanticsProperties.EditableText]}]" == text }
        else compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()
    }

    private fun awaitThat(condition: () -> Boolean) {
        repeat(100) {
            if (condition()) return
            AppHost.runFor(200)
        }
        // After 100 failed tries the condition is checked once more, so a failure reports the
        // texts on the screen as its message.
        assertTrue(AppHost.screenTexts(compose.activity).toString(), condition())
    }
}
