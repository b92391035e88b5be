/*
 * Provides Compose pieces for the player and dialog screens. The confirm button runs the dialog's
 * optional action and then always dismisses. The video content passes the current UiState to
 * VideoPlayer and reports failures to PlayerViewModel.videoFailed. The live view shows a back bar,
 * a 16:9 panel with the latest studio frame or an offline notice, and a caption. A LIVE badge
 * appears only while a frame is present.
 */
package app.ui.screens

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.radio.PlayerViewModel
import app.radio.UiState
import app.ui.theme.Accent
import app.ui.theme.Red
import app.ui.theme.TextMuted
import app.video.VideoPlayer

@Composable
internal fun ConfirmButton(dialog: ConfirmDialogState, onDismiss: () -> Unit) {
    TextButton(onClick = {
        dialog.onConfirm?.invoke()
        onDismiss()
    }) {
        ConfirmLabel()
    }
}

@Composable
fun PlayerVideoContent(videoState: MutableState<UiState>, player: PlayerViewModel) {
    // Reading videoState.value here makes this recompose, and pass the new state to VideoPlayer,
    // whenever the state changes.
    VideoPlayer(videoState.value, player::videoFailed)
}

@Composable
fun PlayerLiveContent(frame: MutableState<Bitmap?>, onBack: () -> Unit) {
    // The insets keep the bar and the panel clear of the status and navigation bars.
    Column(Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding()) {
        Row(
            Modifier.fillMaxWidth().padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onBack) { BackIcon() }
            Text(
                "СТУДІЯ НАЖИВО",
                Modifier.weight(1f),
                style = TextStyle(color = Accent, fontSize = 28.sp, fontWeight = FontWeight.Black),
            )
            if (frame.value != null) {
                Text("● LIVE", Modifier.padding(end = 12.dp), color = Red, fontWeight = FontWeight.Bold)
            }
        }
        Box(
            Modifier.fillMaxWidth().padding(16.dp).aspectRatio(16f / 9f).background(Accent),
            contentAlignment = Alignment.Center,
        ) {
            // The value is copied to a local so the null check smart-casts, which a MutableState
            // property does not allow.
            val bitmap = frame.value
            if (bitmap != null) {
                Image(
                    bitmap.asImageBitmap(),
                    "Студія наживо",
                    Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            } else {
                Text(
                    "🎙\nСтудія зараз не в ефірі\nкамера вимкнена — заходьте згодом",
                    color = TextMuted,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                )
            }
        }
        Text(
            "Кадр оновлюється кожні 4 секунди.",
            Modifier.padding(horizontal = 16.dp),
            color = TextMuted,
            fontSize = 12.sp,
        )
    }
}
