package com.gatheringofthefallen.ponchofm

import android.content.Intent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Main menu and header open each screen, each screen's back arrow returns, links go to the browser. */
@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    val station = StationRule(stationWithoutVideo())
    val compose = createAndroidComposeRule<MainActivity>()
    @get:Rule val chain: RuleChain = RuleChain.outerRule(station).around(compose)

    private val main = "Gathering of the Fallen"

    private fun openAndComeBack(open: () -> Unit, shows: String?, back: () -> Unit = { compose.tapBack() }) {
        open()
        compose.await("screen $shows") { (shows == null || compose.has(shows)) && !compose.has(main) }
        back()
        compose.waitForText(main)
    }

    @Test
    fun menuOpensEveryScreenAndLinksOpenTheBrowser() {
        compose.waitForText("у черзі: 3")
        openAndComeBack({ compose.onNodeWithContentDescription("Налаштування").performClick() }, "Адреса радіо")
        // The owner screen has no arrow of its own: the system back key returns.
        openAndComeBack({ compose.tap("\uD83D\uDD10") }, null) { compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() } }
        openAndComeBack({ compose.tap("\uD83D\uDCDA БІБЛІОТЕКА ПІСЕНЬ") }, "Пошук пісні або автора")
        openAndComeBack({ compose.tap("\uD83C\uDF9B ПОНЧО ТЕХНО") }, "Плейлист «Пончо Техно»")
        openAndComeBack({ compose.tap("\uD83D\uDCF7 СТУДІЯ НАЖИВО") }, "СТУДІЯ НАЖИВО")
        // Pay opens for the song on air and goes back to Main, where it was opened from.
        openAndComeBack({ compose.tap("\uD83C\uDF69 ПРОДОВЖИТИ ПІСНЮ", substring = true) }, "KC7")

        compose.tap("\uD83C\uDFB5 ЗАМОВИТИ ПІСНЮ", substring = true)
        val intent = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://t.me/example_bot", intent.dataString)
    }
}
