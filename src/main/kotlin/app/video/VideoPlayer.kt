package app.video

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import app.radio.UiState
import app.radio.ActionHandler
import app.ui.screens.ScreenContent2

/**
 * The live video of [state] in a muted player without controls; a player error calls [onFailure].
 * Nothing is drawn while there is no video.
 */
@Composable
fun VideoPlayer(state: UiState, onFailure: () -> Unit) {
    val url = state.videoUrl ?: return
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
    // Registers the error listener and the lifecycle observer; disposing releases the player.
    DisposableEffect(player, lifecycle) { ScreenContent2(player, lifecycle, { onFailure(); Unit }, 2).invoke(this) as DisposableEffectResult }
    AndroidView(factory = { ActionHandler(3, player).invoke(it) as android.view.View }, modifier = Modifier.fillMaxSize())
}
