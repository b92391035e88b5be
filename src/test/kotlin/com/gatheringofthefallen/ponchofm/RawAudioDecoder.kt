package com.gatheringofthefallen.ponchofm

import android.media.MediaFormat
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList

/**
 * Robolectric's Android has no MediaCodecs. media3 plays PCM (the stand-in's WAV streams) through
 * a device's raw-audio decoder, which passes the samples through: this registers one, so the
 * player reaches READY and plays. Call it in a test before the first play.
 */
object RawAudioDecoder {
    private const val NAME = "c2.android.raw.decoder"

    fun register() {
        val caps = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
            .setMediaFormat(MediaFormat().apply { setString(MediaFormat.KEY_MIME, "audio/raw") })
            .setIsEncoder(false)
            .build()
        ShadowMediaCodecList.addCodec(
            MediaCodecInfoBuilder.newBuilder().setName(NAME).setIsEncoder(false).setIsSoftwareOnly(true).setCapabilities(caps).build()
        )
        ShadowMediaCodec.addDecoder(NAME, ShadowMediaCodec.CodecConfig(150_000, 150_000) { input, output -> output.put(input) })
        MediaCodecUtil.clearDecoderInfoCache()
    }
}
