package com.gatheringofthefallen.ponchofm

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** "ВСЯ ЧЕРГА": the song on air and every queued song; ＋ЧАС opens Pay for that song and Pay returns here. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class QueueScreenTest {
    val station = StationRule(stationWithoutVideo())
    val compose = createAndroidComposeRule<MainActivity>()
    @get:Rule val chain: RuleChain = RuleChain.outerRule(station).around(compose)

    @Test
    fun wholeQueueExtendsASong() {
        compose.tap("ВСЯ ЧЕРГА (3)")
        compose.waitForText("ВСЯ ЧЕРГА")
        for (t in listOf("3", "ЗАРАЗ В ЕФІРІ", "Пончик на світанку", "ДАЛІ", "Нічний трамвай", "Вишневий дим")) compose.waitForText(t)
        // The last row and the legend lie below the fold.
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("замовлено донатом", substring = true))
        compose.waitForText("Теплий дощ")
        compose.onAllNodesWithText("＋ЧАС").onLast().performScrollTo().performClick()
        compose.waitForText("RT21")
        // The back key leaves Pay for the screen it was opened from.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.waitForText("ВСЯ ЧЕРГА")
        // The Queue's top-bar button (the code's Refresh icon) goes back to Main.
        compose.onAllNodes(hasClickAction()).onFirst().performClick()
        compose.waitForText("Gathering of the Fallen")
    }

    @Test
    fun emptyQueueAsksForAnOrder() {
        compose.waitForText("у черзі: 3")
        station.station.clearQueue()
        compose.waitForText("Черга порожня — замов пісню в боті!")
        compose.waitForText("у черзі: 0")
        assertFalse(compose.has("ВСЯ ЧЕРГА", substring = true))
    }
}
