/*
 * Runs MainActivity under Robolectric against a Station with its video off. One test opens the
 * library, types a search that hides another title, taps the first ＋ЧАС to reach Pay for LM3, and
 * presses back to return to the search. The other test empties the library before opening it.
 */
package com.gatheringofthefallen.ponchofm

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performTextInput
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The song library: its rows from /api/library/public, the search, ＋ЧАС opening Pay for the song. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class LibraryScreenTest {
    val station = StationRule(stationWithoutVideo())
    val compose = createAndroidComposeRule<MainActivity>()
    /**
     * station is the outer rule, so the server, the typed address and the bound service exist
     * before the compose rule launches the activity, and are torn down only after the activity
     * closes.
     */
    @get:Rule val chain: RuleChain = RuleChain.outerRule(station).around(compose)

    @Test
    fun libraryRowOpensPayForItsSong() {
        compose.tap("\uD83D\uDCDA БІБЛІОТЕКА ПІСЕНЬ")
        // The song on air is marked as in the queue.
        compose.waitForText("Тиха Гавань · KC7 · ❤ 12 · у черзі")
        compose.onNode(hasSetTextAction()).performTextInput("вишнев")
        compose.await("search") { !compose.has("Пончик на світанку") }
        compose.waitForText("Тиха Гавань · LM3 · ❤ 7 · у черзі")
        compose.tap("＋ЧАС")
        compose.waitForText("LM3")
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.waitForText("Пошук пісні або автора")
    }

    @Test
    fun emptyLibraryIsShownAsUnavailable() {
        station.station.setLibrary(emptyList())
        compose.tap("\uD83D\uDCDA БІБЛІОТЕКА ПІСЕНЬ")
        compose.waitForText("Бібліотека зараз недоступна.")
    }
}
