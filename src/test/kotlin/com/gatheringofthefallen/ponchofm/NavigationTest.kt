package com.gatheringofthefallen.ponchofm

import android.content.Intent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.Station

/**
 * From Main, the header icons and the menu buttons other tests do not visit open their screens, and
 * each screen's back control returns to Main; the studio camera shows its frame or its notice; the
 * Telegram button goes out to the browser. (Queue, Techno and Pay come and go in their own tests.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class NavigationTest {
    private val start = System.currentTimeMillis()
    val station = StationRule(Station(clock = { start }))  // KC7 (no video) stays on air; the camera is up
    val compose = createAndroidComposeRule<MainActivity>()
    @get:Rule val chain: RuleChain = RuleChain.outerRule(station).around(compose)

    // The composition's clock drives the effects' delays (the camera's 4 s): advance it while waiting.
    private fun see(text: String, substring: Boolean = false) = compose.waitForTextOnClock(text, substring)

    private fun openAndComeBack(open: () -> Unit, shows: String, back: () -> Unit = { compose.tapBack() }) {
        open()
        see(shows)
        back()
        see("ДАЛІ В ЕФІРІ")
    }

    @Test
    fun eachScreenOpensFromMainAndGoesBack() {
        see("у черзі: 3")
        openAndComeBack({ compose.onNodeWithContentDescription("Налаштування").performClick() }, "Адреса радіо")
        // The owner screen has no arrow: the system back key returns.
        openAndComeBack({ compose.tap("\uD83D\uDD10") }, "Увійти через Google") {
            compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        }
        openAndComeBack({ compose.tap("\uD83D\uDCDA БІБЛІОТЕКА ПІСЕНЬ") }, "Тиха Гавань · KC7 · ❤ 12 · у черзі")
        // An empty chat: the test rule runs effects unconfined, so the list's scroll to the newest
        // message would run on the IO thread that fetched the history and may race the main thread's
        // layout ("multithreaded access to SnapshotStateObserver"); on a device it runs on Main.
        station.station.clearMessages()
        openAndComeBack({ compose.tap("\uD83D\uDCAC КОМЕНТАРІ") }, "Поки що тихо — напишіть перший коментар!")
        // The studio camera: its frame with the LIVE badge; the notice once the camera goes down.
        openAndComeBack({ compose.tap("\uD83D\uDCF7 СТУДІЯ НАЖИВО") }, "● LIVE") {
            station.station.videoFails = true
            see("Студія зараз не в ефірі", substring = true)
            compose.tapBack()
        }

        compose.tap("\uD83C\uDFB5 ЗАМОВИТИ ПІСНЮ", substring = true)
        val opened = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://t.me/example_bot", opened.action to opened.dataString)
    }
}
