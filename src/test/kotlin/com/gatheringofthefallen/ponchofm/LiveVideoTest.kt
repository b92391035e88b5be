package com.gatheringofthefallen.ponchofm

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.media3.exoplayer.hls.HlsMediaSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.Station
import java.util.concurrent.TimeUnit

/**
 * The live video of Main's cover card and the studio camera, against the station stand-in. The
 * stand-in serves the HLS playlist while the song on air has video; this machine has no HLS module,
 * so the player's stream fails (stubs/androidx/media3/exoplayer/hls) and the cover shows again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class LiveVideoTest {
    private var now = System.currentTimeMillis()
    val station = StationRule(Station(clock = { now }))  // KC7 (no video) on air, AB12 (video) next
    val compose = createAndroidComposeRule<MainActivity>()
    @get:Rule val chain: RuleChain = RuleChain.outerRule(station).around(compose)

    private val st get() = station.station
    private fun videoFetches() = st.requests().count { it.startsWith("GET /live/stream.m3u8?t=") }

    /** Runs the app's 3-second refreshes quickly (main-looper time) until [done]. */
    private fun fastUntil(done: () -> Boolean) {
        repeat(1500) {
            if (done()) return
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            compose.waitForIdle()  // recomposes (the test rule drives the frames)
            Thread.sleep(20)
        }
        throw AssertionError("timed out: ${HlsMediaSource.events} ${st.requests().takeLast(8)} ${compose.activity.uiState.value}")
    }

    @Test
    fun videoPlaysForASongWithVideoAndFallsBackToTheCoverWhenTheStreamFails() {
        val live = st.url + "/live/stream.m3u8"
        HlsMediaSource.events.clear()
        // The first refresh asks for the video: KC7 has none (404), so no player is made.
        fastUntil { videoFetches() >= 1 && compose.activity.uiState.value.snapshot != null }
        AppHost.runFor(500)
        assertNull(compose.activity.uiState.value.videoUrl)
        // AB12 (hasVideo) goes on air; the fifth refresh after finds the address and a muted player
        // prepares it; the stream fails here (no HLS module), the error listener drops the video,
        // the layer leaves the card and releases its player: the cover shows.
        now += 181_000
        fastUntil { HlsMediaSource.events.contains("release $live") }
        assertEquals(listOf("prepare $live", "release $live"), HlsMediaSource.events.toList())
        assertNull(compose.activity.uiState.value.videoUrl)
        // The player read the playlist itself (without the ?t= of the address check).
        assertTrue(st.requests().contains("GET /live/stream.m3u8"))
        // The video is down (503): no address, no player.
        st.videoFails = true
        val n = videoFetches()
        fastUntil { videoFetches() > n }
        AppHost.runFor(500)
        assertEquals(2, HlsMediaSource.events.size)
    }
}
