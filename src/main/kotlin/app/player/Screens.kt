package app.player

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.host.ActivityHolder
import app.model.TechnoList
import app.model.TechnoLoader
import app.radio.PlayerUi
import app.radio.PlayerViewModel
import app.radio.UiState
import app.ui.screens.MultiActionLambda
import chat.ChoiceSetter
import chat.Colors
import chat.FallenScreenContent
import chat.LazyListBuilder
import chat.Screen
import chat.ScreenContent
import chat.TechnoLambdas
import chat.TogglePageAction
import chat.positionPoller
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The Main screen: the live card (with the video layer [videoLayer]), the player controls, the
 * next songs and the menu. The Main buttons are the StateAction switches handed in; [onToggle]
 * plays/pauses the radio, [onOpenLink] opens a link, [onExtend] opens Pay for the song on air.
 * [extra] is not used by this screen (its one caller passes null).
 */
@Composable
fun PlayerScreen(
    state: UiState,
    playerUi: PlayerUi,
    elapsedSeconds: Double,
    onToggle: () -> Unit,
    toQueue: () -> Unit,
    toSettings: () -> Unit,
    onOpenLink: (String) -> Unit,
    videoLayer: Any,
    toLibrary: () -> Unit,
    toOwner: () -> Unit,
    toTechno: () -> Unit,
    toChat: () -> Unit,
    toCam: () -> Unit,
    onExtend: () -> Unit,
    @Suppress("UNUSED_PARAMETER") extra: Any?,
) {
    @Suppress("UNCHECKED_CAST")
    FallenScreenContent(
        rememberScrollState(),
        state,
        toSettings,
        onOpenLink as (Any?) -> Unit,
        state.snapshot?.now,
        elapsedSeconds,
        playerUi,
        onToggle,
        state.snapshot?.queue.orEmpty(),
        toQueue,
        toLibrary,
        toTechno,
        toChat,
        toCam,
        onExtend,
        toOwner,
        videoLayer as @Composable () -> Unit,
    )
}

/**
 * The Techno screen ("ПОНЧО ТЕХНО"): the playlist of [base] with its player card, one row per
 * track and the credits. While this playlist is what the media controller plays, the card drives
 * the controller; otherwise a row or the card's buttons start the playlist at a track.
 */
@Composable
fun TechnoScreen(base: String, playerUi: PlayerUi, holder: ActivityHolder, onOpenLink: (String) -> Unit, onBack: () -> Unit) {
    val list: MutableState<TechnoList?> = remember { mutableStateOf(null) }
    val loaded = remember { mutableStateOf(false) }
    LaunchedEffect(base) {
        list.value = withContext(Dispatchers.IO) { runCatching { TechnoLoader.load(base) }.getOrNull() }
        loaded.value = true
    }
    Column(Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding()) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            @Suppress("UNCHECKED_CAST")
            IconButton(onClick = onBack, content = TechnoLambdas.technoPlayEntry as @Composable () -> Unit)
            Text("\uD83C\uDF9B ПОНЧО ТЕХНО", Modifier.weight(1f), style = TextStyle(color = Colors.accentOrange, fontSize = 26.sp, fontWeight = FontWeight.ExtraBold))
        }
        val playlist = list.value
        if (playlist == null || playlist.tracks.isEmpty()) {
            Text(
                if (!loaded.value) "Завантажую плейлист…" else "Плейлист зараз недоступний.",
                Modifier.padding(16.dp),
                color = Colors.textMuted,
                fontSize = 16.sp,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            TechnoListPanel(playlist, playerUi, holder, onOpenLink as (Any?) -> Unit)
        }
    }
}

/**
 * The loaded playlist: the player card, one row per track and the credits. While this playlist
 * is what the media controller plays ([PlayerUi.technoId] set), the card drives the controller;
 * otherwise a row or the card's buttons start the playlist at a track (MultiActionLambda kind 9).
 */
@Composable
fun TechnoListPanel(playlist: TechnoList, playerUi: PlayerUi, holder: ActivityHolder, onOpenLink: (Any?) -> Unit) {
    val position = remember { mutableStateOf(0L to 0L) }
    val seeking = remember { mutableStateOf(false) }
    val progress = remember { mutableFloatStateOf(0f) }
    LaunchedEffect(holder) { positionPoller(holder, seeking, position) }
    val tracks = playlist.tracks
    if (tracks.isEmpty()) return
    val active = playerUi.technoId != null
    val current = tracks.indexOfFirst { it.id == playerUi.technoId }
    val index = if (active && current >= 0) current else 0
    @Suppress("UNCHECKED_CAST")
    val play = remember(holder, tracks) { MultiActionLambda(holder, 9, tracks) as (Any?) -> Unit }
    LazyColumn(Modifier.fillMaxSize().padding(horizontal = 12.dp)) {
        LazyListBuilder(
            tracks, tracks[index], active, if (active) current else -1, playlist, holder,
            position, seeking, progress, play, playerUi, onOpenLink,
        ).invoke(this)
    }
}

/** The app's screen router, drawn by the activity's root content (app/radio/ScreenLambda). */
object ScreenRouter {
    /**
     * Keeps the navigation state (the current screen, the screen Pay returns to, the code Pay
     * opens with), sends the system back key to Main (from Pay: to where Pay was opened) and draws
     * the current screen. The radio state and the player state are the activity's ([holder]).
     */
    @JvmStatic
    @Composable
    fun render(vm: PlayerViewModel, onToggle: () -> Any?, onOpenLink: (Any?) -> Any?, onSetBaseUrl: (Any?) -> Any?, holder: ActivityHolder) {
        val screen = remember { mutableStateOf(Screen.Main) }
        val source = remember { mutableStateOf(Screen.Main) }
        val prefill = remember { mutableStateOf<String?>(null) }
        val choice = remember { ChoiceSetter(prefill, source, screen) }
        val back = remember { TogglePageAction(screen, source, 0) }
        BackHandler(enabled = screen.value != Screen.Main) { back.invoke() }
        @Suppress("UNCHECKED_CAST")
        val content = remember(vm, holder) {
            ScreenContent(
                { onToggle() },
                screen,
                onOpenLink as (String) -> Unit,
                choice,
                holder.activity.uiState,
                source as MutableState<String>,
                holder,
                onSetBaseUrl as (String) -> Unit,
                holder.activity.playerUi,
                vm,
                prefill as MutableState<String>,
            )
        }
        content()
    }
}
