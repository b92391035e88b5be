/*
 * Renders the player card for a track list and routes its controls either to the media controller
 * or to the caller. When isSingleTrack is true, the elapsed time, duration and slider come from
 * positionState, which positionPoller refreshes. The transport buttons then use SkipTrackAction
 * and TogglePlayAction. Otherwise the timings fall back to track metadata, and the buttons call
 * onAction with a track index. pausedState is shared with positionPoller: setting it during a drag
 * stops the polled position from overwriting the slider until the seek is sent.
 */
package chat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.host.ActivityHolder
import app.model.TechnoList
import app.model.TrackSummary
import app.radio.PlayerUi
import app.ui.ArtworkImage
import app.ui.ControlButton
import app.ui.formatDuration
import com.gatheringofthefallen.ponchofm.MainActivity

/**
 * Player card for the playlist: artwork, title, seek slider and transport controls.
 */
@Composable
fun PlaylistContent(
    track: TrackSummary,
    isSingleTrack: Boolean,
    index: Int,
    tracks: ArrayList<TrackSummary>,
    playlist: TechnoList,
    host: ActivityHolder,
    positionState: MutableState<Pair<Long, Long>>,
    pausedState: MutableState<Boolean>,
    progress: MutableFloatState,
    onAction: (Int) -> Unit,
    playerState: PlayerUi,
) {

    // The header, title, slider, time row, transport row and footer are stacked in this order.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(CardColor)
            .padding(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ArtworkImage(track.artworkUrl, 220)
        Spacer(Modifier.size(8.dp))
        // In single-track mode the header embeds the one-based position and the list size, so
        // index 0 of 5 tracks shows 1 and 5; otherwise it embeds playlist.name between guillemets.
        Text(
            if (isSingleTrack) {
                "\u041f\u0456\u0441\u043d\u044f ${index + 1} \u0437 ${tracks.size}"
            } else {
                "\u041f\u043b\u0435\u0439\u043b\u0438\u0441\u0442 \u00ab${playlist.name}\u00bb"
            },
            color = TextSecondaryColor,
            fontSize = 13.sp,
        )
        Text(
            track.title,
            color = TextPrimaryColor,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        // The player's duration wins while this playlist is playing; otherwise the track metadata is used.
        val durationMs = if (isSingleTrack && positionState.value.second > 0L) {
            // positionPoller reports 0 when there is no controller or the duration is unknown, so
            // a 0 here falls back to durationSec. For example, 200 s becomes 200000 ms.
            positionState.value.second
        } else {
            (track.durationSec * 1000).toLong()
        }
        // While the slider is dragged its own value is shown instead of the polled position.
        val sliderValue = if (pausedState.value) {
            // progress only holds a meaningful value while a drag is in progress, because
            // onValueChange writes it at the same moment it raises the flag.
            progress.floatValue
        } else if (isSingleTrack && durationMs > 0L) {
            (positionState.value.first.toFloat() / durationMs).coerceIn(0f, 1f)
        } else {
            // This branch avoids dividing by a zero duration. In the case above it, 45000 ms of
            // 180000 ms gives 0.25, and the result is clamped to 0..1.
            0f
        }
        // The seek uses the fraction times durationMs, so 0.5 of 180000 ms seeks to 90000 ms. The
        // flag is cleared only after the seek, so polling resumes from the new position.
        Slider(
            value = sliderValue,
            onValueChange = {
                pausedState.value = true
                progress.floatValue = it
            },
            enabled = isSingleTrack,
            onValueChangeFinished = {
                if (isSingleTrack) {
                    (host.activity as MainActivity).mediaController?.seekTo((progress.floatValue * durationMs).toLong())
                }
                pausedState.value = false
            },
            colors = SliderDefaults.colors(thumbColor = AccentColor, activeTrackColor = AccentColor),
        )
        // The elapsed-time text takes weight 1f and pushes the total duration to the right edge;
        // elapsed shows 0 unless isSingleTrack.
        Row(modifier = Modifier.fillMaxWidth()) {
            Text(
                formatDuration(if (isSingleTrack) positionState.value.first else 0L),
                modifier = Modifier.weight(1f),
                color = TextSecondaryColor,
                fontSize = 12.sp,
            )
            Text(formatDuration(durationMs), color = TextSecondaryColor, fontSize = 12.sp)
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(Modifier.width(80.dp), contentAlignment = Alignment.Center) {
                // Outside single-track mode this passes the last index, so 5 tracks give 4. The
                // isNotEmpty guard stops lastIndex -1 from being sent.
                ControlButton("\u23ee", PanelColor) {
                    if (isSingleTrack) {
                        SkipTrackAction(true, host, null, tracks, 0).invoke()
                    } else if (tracks.isNotEmpty()) {
                        onAction(tracks.lastIndex)
                    }
                }
            }
            Box(Modifier.width(110.dp), contentAlignment = Alignment.Center) {
                // The glyph follows playerState.isPlaying only in single-track mode. Otherwise the
                // second glyph is always shown, and onAction(0) runs without an emptiness check.
                ControlButton(if (isSingleTrack && playerState.isPlaying) "\u23f8" else "\u25b6", AccentColor) {
                    if (isSingleTrack) {
                        TogglePlayAction(true, host, null).invoke()
                    } else {
                        onAction(0)
                    }
                }
            }
            Box(Modifier.width(80.dp), contentAlignment = Alignment.Center) {
                // Outside single-track mode this passes index 0, and only when the list has
                // tracks.
                ControlButton("\u23ed", PanelColor) {
                    if (isSingleTrack) {
                        SkipTrackAction(true, host, null, tracks, 1).invoke()
                    } else if (tracks.isNotEmpty()) {
                        onAction(0)
                    }
                }
            }
        }
        // This fixed caption is shown in both modes.
        Text(
            "\u0420\u0430\u0434\u0456\u043e \u043d\u0430 \u043f\u0430\u0443\u0437\u0456, \u043f\u043e\u043a\u0438 \u0433\u0440\u0430\u0454 \u0422\u0435\u0445\u043d\u043e \u2014 \u0456 \u043d\u0430\u0432\u043f\u0430\u043a\u0438.",
            color = TextSecondaryColor,
            fontSize = 12.sp,
        )
    }
}
