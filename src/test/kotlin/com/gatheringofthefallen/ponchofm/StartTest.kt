package com.gatheringofthefallen.ponchofm

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ServiceController
import stubs.Station
import java.net.InetAddress
import java.net.ServerSocket

/** The start: MainActivity against the station stand-in, as a user opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StartTest {
    @get:Rule val compose = createEmptyComposeRule()
    private var clockMs = System.currentTimeMillis()
    // The live video needs the HLS module (the media job); without it the screen shows the cover.
    private val station = Station(clock = { clockMs }).apply { videoFails = true }
    private var scenario: ActivityScenario<MainActivity>? = null
    private var service: ServiceController<PlaybackService>? = null

    @After fun stop() {
        scenario?.close()
        service?.destroy()
        station.stop()
    }

    @Test fun showsTheQueueAndFollowsIt() {
        launch(station.start().url)
        await("Пончик на світанку")
        await("у черзі: 3")
        await("Нічний трамвай")
        // The position of the song on air ticks on between the queue's refreshes (the stand-in says 0:20);
        // its ticker waits on the composition's clock, which the test moves.
        compose.waitForTextOnClock("0:21 / 3:20")
        clockMs += 200_000 // KC7 (20 s into 200 s) is over: AB12 is on air, two songs wait
        await("у черзі: 2")
        compose.onNodeWithText("Пончик на світанку").assertDoesNotExist()
    }

    // The stand-in's live stream is paced in real time, so the audio track must play in real time too.
    @Config(shadows = [PacedAudioTrack::class])
    @Test fun playStartsAndStopsTheLiveRadio() {
        RawAudioDecoder.register()
        val activity = launch(station.start().url)
        await("у черзі: 3")
        awaitThat { activity.mediaController != null }
        compose.onNodeWithText("СЛУХАТИ").performScrollTo().performClick()
        awaitThat { activity.viewModel.player.value.isPlaying }
        assertEquals("${station.url}/poncho", activity.mediaController!!.currentMediaItem!!.requestMetadata.mediaUri.toString())
        await("у прямому ефірі")
        compose.onNodeWithText("ПАУЗА").performScrollTo().performClick()
        await("СЛУХАТИ")
        assertFalse(activity.mediaController!!.playWhenReady)
    }

    @Test fun closedPortSaysTheRadioIsUnreachable() {
        launch(closedPort())
        await("Радіо зараз не відповідає.")
    }

    private fun launch(address: String): MainActivity {
        AppHost.forgetOldApplication()
        AppHost.typeServerAddress(address)
        service = AppHost.bindSessionService()
        scenario = ActivityScenario.launch(MainActivity::class.java)
        lateinit var activity: MainActivity
        scenario!!.onActivity { activity = it }
        return activity
    }

    private fun await(text: String) = awaitThat { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun awaitThat(condition: () -> Boolean) {
        repeat(100) {
            if (condition()) return
            AppHost.runFor(200)
        }
        assertTrue(condition())
    }

    companion object {
        /** A loopback address where nothing listens. */
        fun closedPort() = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { "http://127.0.0.1:${it.localPort}" }
    }
}
