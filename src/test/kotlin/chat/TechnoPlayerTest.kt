package chat

import android.content.Intent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.media3.common.Player
import com.gatheringofthefallen.ponchofm.AppHost
import com.gatheringofthefallen.ponchofm.MainActivity
import com.gatheringofthefallen.ponchofm.PacedAudioTrack
import com.gatheringofthefallen.ponchofm.RawAudioDecoder
import com.gatheringofthefallen.ponchofm.StationRule
import com.gatheringofthefallen.ponchofm.has
import com.gatheringofthefallen.ponchofm.stationWithoutVideo
import com.gatheringofthefallen.ponchofm.tap
import com.gatheringofthefallen.ponchofm.tapBack
import com.gatheringofthefallen.ponchofm.waitForText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** "🎛 ПОНЧО ТЕХНО" driven from the app's Main screen: the playlist of the station stand-in through the media session. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class TechnoPlayerTest {
    val station = StationRule(stationWithoutVideo())
    val compose = createAndroidComposeRule<MainActivity>()
    @get:Rule val chain: RuleChain = RuleChain.outerRule(station).around(compose)

    private val ui get() = compose.activity.playerUi.value

    // The tracks play in real time, as on a device (Robolectric's own audio track drains them at once).
    @Config(shadows = [PacedAudioTrack::class])
    @Test
    fun aTappedRowPlaysTheWholePlaylistFromItAndTheCardDrivesTheController() {
        RawAudioDecoder.register()
        compose.tap("\uD83C\uDF9B ПОНЧО ТЕХНО")
        compose.waitForText("Плейлист «Пончо Техно»")
        compose.tap("2. Техно t2")
        // The main screen's player state says which techno track plays.
        compose.waitUntil(30_000) { ui.technoId == "t2" && ui.isPlaying }
        val c = compose.activity.mediaController!!
        assertEquals(listOf("techno-t1", "techno-t2", "techno-t3"), (0 until c.mediaItemCount).map { c.getMediaItemAt(it).mediaId })
        assertEquals(Player.REPEAT_MODE_ALL, c.repeatMode)
        compose.waitForText("Пісня 2 з 3")
        // ⏸ pauses; ▶ prepares (a stopped player starts again) and plays.
        compose.tap("⏸")
        compose.waitUntil(30_000) { !ui.isPlaying }
        c.stop()
        compose.tap("▶")
        compose.waitUntil(30_000) { ui.isPlaying }
        // The playlist link opens the station's techno page in the browser.
        compose.tap("Плейлист на Suno ↗")
        val opened = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to station.station.url + "/techno.html", opened.action to opened.dataString)
    }

    @Test
    fun tracksTheParserRefusesAreLeftOutAndNoTracksShowTheNotice() {
        station.station.technoTracks = emptyList()
        compose.tap("\uD83C\uDF9B ПОНЧО ТЕХНО")
        compose.waitForText("Плейлист зараз недоступний.")
        compose.tapBack()
        station.station.technoTracks = listOf("t2" to station.station.url + "/techno/t2.wav", "t9" to "/techno/t9.wav")
        compose.tap("\uD83C\uDF9B ПОНЧО ТЕХНО")
        compose.waitForText("1. Техно t2")
        AppHost.runFor(300)
        assertFalse(compose.has("Техно t9", substring = true))
    }
}
