// A stand-in for the station's server, written from the app's callers (the station itself is not
// reachable here). This file makes the media it serves: PCM WAV audio that media3's WavExtractor
// opens without any codec, and plain one-colour PNG covers.
package stubs

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import javax.imageio.ImageIO
import kotlin.math.PI
import kotlin.math.exp
import kotlin.math.sin

internal object Media {
    const val RATE = 16_000 // mono, 16-bit little-endian PCM

    /** RIFF/WAVE header; [dataBytes] = 0xFFFFFFFF marks an endless live stream. */
    fun wavHeader(dataBytes: Long): ByteArray {
        val b = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        b.put("RIFF".toByteArray()).putInt(minOf(dataBytes + 36, 0xFFFFFFFFL).toInt()).put("WAVE".toByteArray())
        b.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(RATE).putInt(RATE * 2)
            .putShort(2).putShort(16)
        b.put("data".toByteArray()).putInt(dataBytes.toInt())
        return b.array()
    }

    /**
     * [count] samples from absolute sample [start] on: a sine at [freq] Hz, pulsed on a 128 bpm
     * beat when [beat] is set (the techno tracks), steady otherwise (the radio).
     */
    fun pcm(freq: Double, start: Long, count: Int, beat: Boolean): ByteArray {
        val out = ByteArray(count * 2)
        val beatLen = RATE * 60.0 / 128
        for (i in 0 until count) {
            val n = start + i
            val env = if (beat) exp(-6.0 * ((n % beatLen.toLong()) / beatLen)) else 0.5
            val v = (sin(2 * PI * freq * n / RATE) * env * 12_000).toInt()
            out[2 * i] = v.toByte(); out[2 * i + 1] = (v shr 8).toByte()
        }
        return out
    }

    /** A whole finite WAV file of [seconds] (the techno tracks). */
    fun wavFile(freq: Double, seconds: Int): ByteArray =
        wavHeader(seconds * RATE * 2L) + pcm(freq, 0, seconds * RATE, beat = true)

    /** A 64×64 image ("png" or "jpg") in one colour picked from [name]. */
    fun image(name: String, format: String = "png"): ByteArray {
        val img = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        g.color = Color(Color.HSBtoRGB((name.hashCode() and 0xFFFF) / 65535f, 0.6f, 0.85f))
        g.fillRect(0, 0, 64, 64); g.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(img, format, it) }.toByteArray()
    }

    /** The radio's tone for the song on air, so the live sound follows the queue. */
    fun toneFor(code: String?): Double = if (code == null) 330.0 else 220.0 + (code.hashCode() and 0xFF)

    fun sha256(bytes: ByteArray): String =
        MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
}
