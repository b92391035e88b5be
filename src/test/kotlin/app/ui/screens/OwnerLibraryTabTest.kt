/*
 * Drives the owner panel's library tab through the activity against a local Station: sign in,
 * search, play the found song at once, then reload. Playing is checked on the station's own queue.
 */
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

/** The library tab, behind the sign-in: search, play a found song now, reload the whole list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class OwnerLibraryTabTest {
    private val stand = StationRule()
    private val compose = createAndroidComposeRule<MainActivity>()
    /**
     * The chain starts the station, then sets the owner base URL from its address, and only then
     * launches the activity, so the panel already has that setting when it opens.
     */
    @get:Rule val chain: RuleChain = RuleChain.outerRule(stand).around(OwnerBaseRule { stand.station.url }).around(compose)

    @Test
    fun searchThenPlayNow() {
        val st = stand.station
        compose.openOwnerPanel(st.token)
        compose.click("БІБЛІОТЕКА")
        compose.waitFor("Пісень: 6")
        compose.type("Пошук: назва, автор або код", "кава")
        compose.click("🔎")
        compose.waitFor("показано 1")
        compose.click("▶ Зараз")
        compose.confirm("Грати «Кава без цукру» зараз?")
        compose.waitUntilTrue { st.queueCodes().first() == "QZ45" }
        // ⟳ reloads the library and shows all of it again.
        compose.click("⟳")
        compose.waitFor("Пісень: 6 · показано 6")
    }
}
