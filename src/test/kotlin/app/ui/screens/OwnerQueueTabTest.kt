package app.ui.screens

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.gatheringofthefallen.ponchofm.MainActivity
import com.gatheringofthefallen.ponchofm.StationRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The queue tab, behind the sign-in: skip, a row moved down, a song added by code, a row removed; the other row controls, undo, minutes for all paid, a link. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class OwnerQueueTabTest {
    private val stand = StationRule()
    private val compose = createAndroidComposeRule<MainActivity>()
    @get:Rule val chain: RuleChain = RuleChain.outerRule(stand).around(OwnerBaseRule { stand.station.url }).around(compose)

    @Test
    fun queueControlsChangeTheStationsQueue() {
        val st = stand.station
        compose.openOwnerPanel(st.token)
        compose.waitFor("ЧЕРГА · 4")
        compose.click("⏭ Наступна")
        compose.confirm("Пропустити поточну пісню?")
        compose.waitUntilTrue { st.queueCodes() == listOf("AB12", "LM3", "RT21") }
        compose.waitFor("ЧЕРГА · 3")
        compose.click("▼", 1)
        compose.waitUntilTrue { st.queueCodes() == listOf("AB12", "RT21", "LM3") }
        compose.type("Код пісні або посилання", "qz45")
        compose.click("➕ ДОДАТИ")
        compose.waitUntilTrue { st.queueCodes() == listOf("AB12", "RT21", "LM3", "QZ45") }
        compose.waitFor("ЧЕРГА · 4")
        // Library rows cannot be removed remotely (their ✕ is disabled); the added one can.
        compose.click("✕", 3)
        compose.confirm("Прибрати «Кава без цукру» з черги?")
        compose.waitUntilTrue { st.queueCodes() == listOf("AB12", "RT21", "LM3") }
        // The 5-second updates loop runs while the panel is shown: the station's own change appears without a tap.
        st.clearQueue()
        compose.mainClock.advanceTimeBy(6_000)
        compose.waitFor("Черга порожня", 15_000)
    }

    @Test
    fun rowControlsUndoMinutesForAllPaidAndALink() {
        val st = stand.station
        st.setPaidMinutes("RT21", 10)
        compose.openOwnerPanel(st.token)
        compose.waitFor("ЧЕРГА · 4")
        compose.tap("⤒ 1-ша", 3)
        compose.waitUntilTrue { st.queueCodes() == listOf("KC7", "RT21", "AB12", "LM3") }
        compose.tap("↶ Скасувати останнє")
        compose.waitUntilTrue { st.queueCodes() == listOf("KC7", "AB12", "LM3", "RT21") }
        // The song on air pauses: the station's row comes back with the tag and the other label.
        compose.tap("⏸ Пауза")
        compose.waitFor("⏸ пауза")
        compose.waitFor("▶ Зняти паузу")
        compose.tap("▶ Зараз", 2)
        compose.confirm("Грати «Вишневий дим» зараз? (стане першою, поточна пісня пропуститься)")
        compose.waitUntilTrue { st.queueCodes() == listOf("LM3", "AB12", "RT21") }
        // Only the paid song gets the minutes.
        compose.type("хв", "+30")
        compose.tap("+хв УСІМ оплаченим")
        compose.confirm("Додати +30 хв усім оплаченим замовленням?")
        compose.waitUntilTrue { st.paidSecLeft("RT21") > 39 * 60 }
        check(st.paidSecLeft("AB12") == 0 && st.paidSecLeft("LM3") == 0)
        compose.type("Код пісні або посилання", "https://songs.example/nova-pisnia.mp3")
        compose.click("➕ ДОДАТИ")
        compose.waitUntilTrue { st.queueCodes() == listOf("LM3", "AB12", "RT21", "") }
        compose.waitFor("nova-pisnia.mp3")
    }
}
