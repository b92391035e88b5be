package app.ui.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import app.functions.NullaryFunction
import app.radio.PlayerViewModel
import app.radio.UiState

/**
 * Main's video layer (kind 1), drawn under the cover in the square card: while the radio reports
 * a live video, a muted player shows it (the sound comes from the radio stream); a player error
 * drops the video (PlayerViewModel.videoFailed), so the cover shows again.
 */
fun StateContent(vm: PlayerViewModel, kind: Int, uiState: MutableState<UiState>): @Composable () -> Unit = {
    val url = uiState.value.videoUrl
    if (url != null) LiveVideo(vm, url)
}

@Composable
private fun LiveVideo(vm: PlayerViewModel, url: String) {
    val context = LocalContext.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val player = remember(url) {
        ExoPlayer.Builder(context).build().apply {
            volume = 0f
            setMediaItem(MediaItem.fromUri(url))
            playWhenReady = true
            prepare()
        }
    }
    DisposableEffect(player, lifecycle) {
        val onError = object : NullaryFunction {
            override fun invoke(): Any? {
                vm.videoFailed()
                return Unit
            }
        }
        // Registers the error listener and the lifecycle observer; disposing releases the player.
        ScreenContent2(player, lifecycle, onError, 2).invoke(this) as DisposableEffectResult
    }
    AndroidView(factory = { L2.G_2(it).apply { useController = false; this.player = player } }, modifier = Modifier.fillMaxSize())
}
