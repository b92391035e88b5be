package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.radio.PlayerViewModel
import app.radio.UiState

/**
 * Main's video layer (kind 1), drawn under the cover in the square card: PlayerVideoContent, i.e.
 * while the radio reports a live video (UiState.videoUrl) a muted player without controls shows it
 * (the sound comes from the radio stream); a player error drops the video
 * (PlayerViewModel.videoFailed), so the cover shows again.
 */
fun StateContent(vm: PlayerViewModel, kind: Int, uiState: MutableState<UiState>): @Composable () -> Unit = {
    PlayerVideoContent(uiState, vm)
}
