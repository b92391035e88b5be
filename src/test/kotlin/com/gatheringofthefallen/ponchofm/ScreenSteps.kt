package com.gatheringofthefallen.ponchofm

import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import stubs.Station

/** The stand-in with its video and camera down, so the Main card shows the cover (no HLS player here). */
fun stationWithoutVideo() = Station().apply { videoFails = true }

fun ComposeTestRule.has(text: String, substring: Boolean = false) =
    onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()

/** Waits (the app fetches on IO threads) until [text] is on screen. */
fun ComposeTestRule.waitForText(text: String, substring: Boolean = false) = waitUntil(30_000) { has(text, substring) }

/** As a finger would: scrolls the first node showing [text] into view and clicks it. */
fun ComposeTestRule.tap(text: String, substring: Boolean = false) {
    waitForText(text, substring)
    val node = onAllNodesWithText(text, substring)[0]
    runCatching { node.performScrollTo() }
    node.performClick()
}

/** The "Назад" arrow of the screen's top bar. */
fun ComposeTestRule.tapBack() = onAllNodesWithContentDescription("Назад")[0].performClick()
