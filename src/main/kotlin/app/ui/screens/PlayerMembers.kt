package app.ui.screens

import androidx.media3.common.MediaItem
import androidx.media3.common.Player

// media3 Player members under their obfuscated names (MultiActionLambda, Kotlin callers).

/** setMediaItems(items, startIndex, startPositionMs). */
fun Player.k(mediaItems: List<MediaItem>, startIndex: Int, startPositionMs: Long) = setMediaItems(mediaItems, startIndex, startPositionMs)

/** setRepeatMode(mode). */
fun Player.c(repeatMode: Int) = setRepeatMode(repeatMode)

/** prepare(). */
fun Player.b() = prepare()

/** play(). */
fun Player.i() = play()
