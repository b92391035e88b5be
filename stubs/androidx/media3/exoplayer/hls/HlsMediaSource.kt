// STAND-IN for media3's HLS module (androidx.media3:media3-exoplayer-hls), which is not served on
// these machines. Test class path only (stubs/ is a test source root): the tests and the start
// command have it, the app's main code is unchanged. media3's DefaultMediaSourceFactory looks this
// class up by name for an `.m3u8` address (the live video, `<base>/live/stream.m3u8`); without it
// the player throws on the main thread. This stand-in reads the playlist with the player's own
// data source (so a failing stream shows as the HTTP error it is) and then reports the stream as
// unplayable, because nothing here can play HLS segments: the player calls its error listener and
// the app's video fallback runs as the app's code says. It plays nothing. [events] records what
// the players did with their live streams (tests read it to see the player prepared and released).
package androidx.media3.exoplayer.hls

import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSourceUtil
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.TransferListener
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider
import androidx.media3.exoplayer.source.BaseMediaSource
import androidx.media3.exoplayer.source.MediaPeriod
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.upstream.Allocator
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import java.io.IOException

class HlsMediaSource private constructor(
    private val mediaItem: MediaItem,
    private val dataSourceFactory: DataSource.Factory,
) : BaseMediaSource() {

    /** Set once the playlist was read (or failed); the player's playback thread throws it. */
    @Volatile private var error: IOException? = null
    private var loader: Thread? = null

    companion object {
        /** "prepare <uri>" / "release <uri>", in order, for every player of this process. */
        @JvmField val events: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())
    }

    class Factory(private val dataSourceFactory: DataSource.Factory) : MediaSource.Factory {
        override fun setDrmSessionManagerProvider(provider: DrmSessionManagerProvider): MediaSource.Factory = this
        override fun setLoadErrorHandlingPolicy(policy: LoadErrorHandlingPolicy): MediaSource.Factory = this
        override fun getSupportedTypes(): IntArray = intArrayOf(C.CONTENT_TYPE_HLS)
        override fun createMediaSource(mediaItem: MediaItem): MediaSource = HlsMediaSource(mediaItem, dataSourceFactory)
    }

    override fun getMediaItem(): MediaItem = mediaItem

    override fun prepareSourceInternal(mediaTransferListener: TransferListener?) {
        val uri = mediaItem.localConfiguration!!.uri
        events += "prepare $uri"
        loader = Thread({
            error = try {
                val source = dataSourceFactory.createDataSource()
                try {
                    source.open(DataSpec(uri))
                    val playlist = String(DataSourceUtil.readToEnd(source))
                    IOException("HLS stand-in: read the playlist of $uri (${playlist.lines().count { it.startsWith("#EXTINF") }} segments), but this build has no HLS module to play it")
                } finally {
                    DataSourceUtil.closeQuietly(source)
                }
            } catch (e: IOException) {
                e
            }
        }, "hls-stand-in").apply { isDaemon = true; start() }
    }

    override fun maybeThrowSourceInfoRefreshError() {
        error?.let { throw it }
    }

    override fun createPeriod(id: MediaSource.MediaPeriodId, allocator: Allocator, startPositionUs: Long): MediaPeriod =
        throw IllegalStateException("HLS stand-in: no timeline, so no period")

    override fun releasePeriod(mediaPeriod: MediaPeriod) {}

    override fun releaseSourceInternal() {
        events += "release ${mediaItem.localConfiguration!!.uri}"
        loader?.interrupt()
        loader = null
        error = null
    }
}
