package com.gatheringofthefallen.ponchofm

import android.media.AudioTrack
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioTrack

/**
 * Robolectric's AudioTrack counts every written frame as played at once, so a player drains a live
 * stream's buffer at once and keeps rebuffering. This one plays the frames in real time, as a
 * device does: while playing, the head moves with the clock, never past what was written.
 * Use it with `@Config(shadows = [PacedAudioTrack::class])`.
 */
@Implements(AudioTrack::class)
class PacedAudioTrack : ShadowAudioTrack() {
    @RealObject private lateinit var track: AudioTrack
    private var played = 0.0
    private var since = 0L

    @Implementation
    override fun getPlaybackHeadPosition(): Int {
        val now = System.nanoTime()
        if (track.playState == AudioTrack.PLAYSTATE_PLAYING) {
            if (since != 0L) played += (now - since) * track.sampleRate / 1e9
            since = now
        } else {
            since = 0L
        }
        played = played.coerceAtMost(super.getPlaybackHeadPosition().toDouble())
        return played.toInt()
    }
}
