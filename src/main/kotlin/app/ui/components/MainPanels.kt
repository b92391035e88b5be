package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.NowPlaying
import app.radio.PlayerUi
import app.radio.UiState
import chat.Accent
import chat.Brand
import chat.Muted
import chat.TextPrimary
import chat.TextSecondary
import chat.Warm
import chat.highlight
import chat.progressBar
import chat.sectionTitle
import chat.toggleIcon

/** m:ss of a position in seconds. */
private fun clock(seconds: Double): String {
    val s = seconds.toLong().coerceAtLeast(0)
    return "%d:%02d".format(s / 60, s % 60)
}

/**
 * The radio player (Main): the song on air (title, author · code, played time of the duration),
 * the play/pause button with the player's state, and the song's link when it has one. While the
 * station cannot be reached ([unreachable]) the button is disabled.
 */
@Composable
@JvmName("PlayerControls")
fun PlayerControls(
    nowPlaying: NowPlaying?,
    positionSeconds: Double,
    playerUi: PlayerUi,
    onPlayPause: () -> Unit,
    openUrl: (Any?) -> Unit,
    unreachable: Boolean,
) {
    val track = nowPlaying?.track
    Column(
        Modifier.fillMaxWidth().highlight(Brand).padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        sectionTitle("ЗАРАЗ В ЕФІРІ", Accent)
        Text(track?.song?.ifEmpty { track.code } ?: "—", color = TextPrimary, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        if (track != null) {
            Text(listOf(track.author, track.code).filter { it.isNotBlank() }.joinToString(" · "), color = TextSecondary, fontSize = 14.sp)
        }
        if (nowPlaying != null && nowPlaying.durSec > 0) {
            progressBar((positionSeconds / nowPlaying.durSec).toFloat(), Modifier)
            Text("${clock(positionSeconds)} / ${clock(nowPlaying.durSec)}", color = Muted, fontSize = 13.sp)
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            OutlinedButton(onClick = onPlayPause, enabled = !unreachable) {
                toggleIcon(playerUi.playWhenReady, Accent, Modifier)
                Spacer(Modifier.width(8.dp))
                Text(if (playerUi.playWhenReady) "ПАУЗА" else "СЛУХАТИ", color = Accent, fontWeight = FontWeight.Bold)
            }
            Spacer(Modifier.width(12.dp))
            val status = when {
                playerUi.error -> "помилка відтворення"
                playerUi.buffering -> "буферизація…"
                playerUi.isPlaying -> "у прямому ефірі"
                else -> ""
            }
            Text(status, color = if (playerUi.error) Warm else Muted, fontSize = 13.sp)
        }
        val web = track?.web
        if (web != null) {
            Text("\uD83D\uDD17 Пісня в мережі ↗", Modifier.clickable { openUrl(web) }, color = Accent, fontSize = 14.sp)
        }
    }
}

/**
 * Shown on Main while no station address answers: what to do, with the settings button
 * ([onSettings]) and the bot link ([onBot]) where the current address can be asked for.
 */
@Composable
fun HostPanel(onSettings: () -> Unit, onBot: () -> Any?) {
    Column(Modifier.fillMaxWidth().highlight(Warm).padding(14.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("Радіо зараз не відповідає.", color = TextPrimary, fontSize = 17.sp, fontWeight = FontWeight.Bold)
        Text("Вкажи адресу в налаштуваннях або візьми актуальну в боті.", color = TextSecondary, fontSize = 14.sp)
        MenuButton("⚙ НАЛАШТУВАННЯ", Accent, onSettings)
        MenuButton("\uD83E\uDD16 АДРЕСА В БОТІ", Brand, onBot)
    }
}

/** The last line of Main: the server in use and the queue's state. */
@Composable
fun StatusFooter(uiState: UiState) {
    val server = uiState.baseUrl.substringAfter("://")
    val queue = when {
        uiState.resolving -> "шукаю сервер…"
        uiState.queueError != null -> "черга: ${uiState.queueError}"
        uiState.queueOk -> "черга оновлена"
        else -> "черга ще не завантажена"
    }
    Text("Сервер: $server · $queue", Modifier.padding(top = 4.dp), color = Muted, fontSize = 12.sp)
}
