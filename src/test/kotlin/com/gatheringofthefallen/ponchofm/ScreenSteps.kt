package com.gatheringofthefallen.ponchofm

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasText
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

/**
 * Waits until [condition] holds, running the main looper and its clock (the app's delays on Main)
 * while its IO threads fetch; on timeout it names the texts on screen.
 */
fun ComposeTestRule.await(what: String, tick: () -> Unit = { AppHost.runFor(200) }, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (!condition()) {
        if (System.currentTimeMillis() > end) {
            val texts = onAllNodes(hasText("", substring = true), useUnmergedTree = true).fetchSemanticsNodes()
                .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
            throw AssertionError("$what: not within 30 s; on screen: $texts")
        }
        tick()
    }
}

/** Lets [ms] pass for the main looper (the app's delays on Main) and for the composition's effects. */
fun ComposeTestRule.idleFor(ms: Long) = repeat((ms / 200).toInt()) {
    mainClock.advanceTimeBy(200)
    AppHost.runFor(200)
}

fun ComposeTestRule.waitForText(text: String, substring: Boolean = false) = await(text) { has(text, substring) }

/** Waits for [text] while moving the composition's clock too (effects that delay, e.g. tickers and refresh loops). */
fun ComposeTestRule.waitForTextOnClock(text: String, substring: Boolean = false) = await(text, { idleFor(200) }) { has(text, substring) }

/** As a finger would: scrolls the first node showing [text] into view and clicks it. */
fun ComposeTestRule.tap(text: String, substring: Boolean = false) {
    waitForText(text, substring)
    val node = onAllNodesWithText(text, substring)[0]
    runCatching { node.performScrollTo() }
    node.performSemanticsAction(SemanticsActions.OnClick)
}

/** The "Назад" arrow of the screen's top bar. */
fun ComposeTestRule.tapBack() = onAllNodesWithContentDescription("Назад")[0].performClick()
