/*
 * Walks the authors, phrases and rules tabs of the owner panel in one signed-in session against a
 * local Station. Each change is checked where it lands, in the station's badges and songs or the
 * toggle's state, not only on screen.
 */
package app.ui.screens

import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import com.gatheringofthefallen.ponchofm.MainActivity
import com.gatheringofthefallen.ponchofm.StationRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The other tabs, behind the sign-in: an author's badge, an author renamed after its preview, a phrase list saved, the paid-wait rule. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class OwnerPanelTabsTest {
    private val stand = StationRule()
    private val compose = createAndroidComposeRule<MainActivity>()
    @get:Rule val chain: RuleChain = RuleChain.outerRule(stand).around(OwnerBaseRule { stand.station.url }).around(compose)

    @Test
    fun renamePhrasesAndRules() {
        val st = stand.station
        compose.openOwnerPanel(st.token)
        compose.click("АВТОРИ")
        // Each author of the library has its badges: yes, then auto again, for the first one's 🔥.
        compose.waitFor("АВТОРИ · 3")
        // Index 0 takes the first author's buttons, and reading the badge back from the station
        // shows the tap moved it to on and then back to auto.
        compose.click("так", 0)
        compose.waitUntilTrue { st.badge("author", "Тиха Гавань", "hit") == "on" }
        compose.click("авто", 0)
        compose.waitUntilTrue { st.badge("author", "Тиха Гавань", "hit") == "auto" }
        compose.type("Було", "Сірий Кіт")
        compose.type("Стане", "Сірий Пес")
        // The rename is previewed first: the check must report two matching songs before the
        // confirm button labelled with that count is pressed.
        compose.click("Перевірити")
        compose.waitFor("Знайдено пісень: 2")
        compose.click("Перейменувати (2)")
        compose.confirm("Перейменувати «Сірий Кіт» → «Сірий Пес» у 2 піснях?")
        compose.waitUntilTrue { st.librarySong("AB12")?.author == "Сірий Пес" && st.librarySong("DN8")?.author == "Сірий Пес" }

        compose.click("ФРАЗИ")
        compose.waitFor("ФРАЗИ ВЕДУЧОГО · 2")
        compose.click("intro")
        compose.type("Фрази (по одній у рядку)", "Слухаємо {title}!")
        compose.click("Зберегти")
        compose.waitFor("Фрази «intro» збережено")
        // After a reload, intro must show with ✎, so the saved list has to come back from the
        // station rather than linger in the field.
        compose.click("⟳")
        compose.waitFor("intro ✎")

        compose.click("ПРАВИЛА")
        // onNode needs exactly one match, so the rules tab gets time to show its toggle first.
        compose.waitUntilTrue { compose.onAllNodes(isToggleable()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(isToggleable()).performClick()
        compose.waitFor("Пауза хвилин до LIVE увімкнена")
        // assertIsOn throws when the toggle is off; runCatching turns that into a true or false
        // that can be polled for up to 5 seconds.
        compose.waitUntilTrue(5_000) { runCatching { compose.onNode(isToggleable()).assertIsOn() }.isSuccess }
    }
}
