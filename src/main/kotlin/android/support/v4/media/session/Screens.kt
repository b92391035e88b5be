/*
 * Draws the Chat, Cam and Library screens and the header bar they share. Each screen keeps its
 * state in remembered holders and hands those same holders to helper objects such as
 * RepeatOnResumed, LazyListLambda, ChatSendAction and ScreenContent2. Loading runs in
 * LaunchedEffect blocks keyed on base, and on the lifecycle where one is used, so a new key
 * cancels the running load and starts another.
 */
package android.support.v4.media.session

import android.graphics.Bitmap
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.model.ChatMessage
import app.model.HttpUtil
import app.model.LibrarySong
import app.model.OwnerParser
import app.ui.components.MenuButton
import app.ui.screens.LazyListLambda
import app.ui.screens.MultiActionLambda
import app.ui.screens.PlayerLiveContent
import app.ui.screens.ScreenContent2
import app.ui.screens.TextSetter
import chat.Colors
import chat.RepeatOnResumed
import chat.RouteLambdas
import chat.ChatSendAction
import chat.TechnoLambdas
import chat.repeatOnResumedJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A screen's top bar: the back arrow ([backIcon], a ComposableSingletons entry) and the title. */
@Composable
private fun ScreenHeader(title: String, backIcon: Any, onBack: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        // backIcon must be a composable lambda with no parameters; any other value fails at this
        // cast.
        @Suppress("UNCHECKED_CAST")
        IconButton(onClick = onBack, content = backIcon as @Composable () -> Unit)
        // weight(1f) gives the title all the width that the back button leaves.
        Text(title, Modifier.weight(1f), style = TextStyle(color = Colors.accentOrange, fontSize = 26.sp, fontWeight = FontWeight.ExtraBold))
    }
}

/**
 * The Chat screen ("💬 КОМЕНТАРІ"): the history of [base] (reloaded every 4 s while the app is in
 * front), a tap on a message makes it the reply target, the name (kept in the "chat" preferences)
 * and the comment fields and the send button.
 */
@Composable
fun ChatScreen(base: String, onBack: () -> Unit) {
    val context = LocalContext.current
    // Remembered, so the preferences are fetched once and not on every recomposition; mode 0 is
    // Context.MODE_PRIVATE.
    val prefs = remember { context.getSharedPreferences("chat", 0) }
    val scope = rememberCoroutineScope()
    val messages = remember { mutableStateListOf<ChatMessage>() }
    val status = remember { mutableStateOf<Boolean?>(null) }
    val listState = rememberLazyListState()
    // The saved name, or an empty string when the key is absent or holds null.
    val name = remember { mutableStateOf(prefs.getString("chat_name", "") ?: "") }
    val text = remember { mutableStateOf("") }
    val replyTo = remember { mutableStateOf<ChatMessage?>(null) }
    val sending = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    // Restored from "chat_last_sent", or 0 when it was never stored, and handed to ChatSendAction
    // together with prefs.
    val lastSent = remember { mutableLongStateOf(prefs.getLong("chat_last_sent", 0L)) }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // A new base or lifecycle cancels the running refresher and starts another. The refresher is
    // handed messages, listState and status, the same holders the list below reads.
    LaunchedEffect(base, lifecycle, block = RepeatOnResumed(lifecycle, messages, listState, base, status))

    Column(Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding()) {
        ScreenHeader("\uD83D\uDCAC КОМЕНТАРІ", TechnoLambdas.technoEntry, onBack)
        // Rebuilt from the current messages on every recomposition, keyed by id. With ids a, b, a
        // the map keeps two keys in the order a, b, and a points to the third message.
        val lookup = LinkedHashMap<String, ChatMessage>().apply { messages.forEach { put(it.id, it) } }
        // weight(1f) lets the list take the height left over, which keeps the inputs at the
        // bottom.
        LazyColumn(Modifier.weight(1f).fillMaxWidth().padding(horizontal = 12.dp), state = listState) {
            LazyListLambda(messages, status, replyTo, lookup).invoke(this)
        }
        Column(Modifier.fillMaxWidth().padding(12.dp)) {
            val target = replyTo.value
            if (target != null) {
                // Shows at most the first 80 characters of the target's text; tapping the line
                // clears the reply target.
                Text(
                    "↪ " + target.name + ": " + target.text.take(80) + "  ✕",
                    Modifier.clickable { replyTo.value = null },
                    color = Colors.textMuted,
                    fontSize = 13.sp,
                    maxLines = 2,
                )
            }
            error.value?.let { Text(it, color = Colors.accentPink, fontSize = 14.sp) }
            // Name edits go to MultiActionLambda, which is built with prefs and the name state;
            // the cast needs it to be a one-argument function.
            @Suppress("UNCHECKED_CAST")
            OutlinedTextField(
                name.value,
                MultiActionLambda(prefs, 8, name) as (String) -> Unit,
                Modifier.fillMaxWidth(),
                label = TechnoLambdas.technoSearchEntry as @Composable () -> Unit,
                singleLine = true,
            )
            // Comment edits go to TextSetter, which receives the text state.
            @Suppress("UNCHECKED_CAST")
            OutlinedTextField(
                text.value,
                TextSetter(text, 13) as (String) -> Unit,
                Modifier.fillMaxWidth(),
                label = TechnoLambdas.technoDetailEntry as @Composable () -> Unit,
            )
            // False while a send is running or when either field is blank. For example, a name
            // "Ann" with the text "  " gives false.
            val canSend = !sending.value && name.value.isNotBlank() && text.value.isNotBlank()
            // ChatSendAction is built anew on each recomposition with the current canSend and the
            // screen's state holders.
            MenuButton(
                if (sending.value) "НАДСИЛАЮ…" else "НАДІСЛАТИ",
                if (canSend) Colors.accentOrange else Colors.textMuted,
                ChatSendAction(canSend, scope, name, error, sending, base, text, replyTo, prefs, lastSent, messages, listState, status),
            )
        }
    }
}

/** The Cam screen ("СТУДІЯ НАЖИВО"): the studio frame of [base], refreshed while the app is in front. */
@Composable
fun CamScreen(base: String, onBack: () -> Unit) {
    val frame = remember { mutableStateOf<Bitmap?>(null) }
    val owner = LocalLifecycleOwner.current
    // Restarts when base or the lifecycle owner changes.
    LaunchedEffect(base, owner) { repeatOnResumedJob(owner, base, frame) }
    // PlayerLiveContent draws the current frame and the back action.
    PlayerLiveContent(frame, onBack)
}

/**
 * The Library screen: the public song library of [base] with a search over title, author and
 * code; "+" on a song opens Pay for it ([onExtend], with the song code).
 */
@Composable
fun SongLibraryScreen(base: String, onBack: () -> Unit, onExtend: (String) -> Unit) {
    val songs: MutableState<List<LibrarySong>?> = remember { mutableStateOf(null) }
    val query = remember { mutableStateOf("") }
    LaunchedEffect(base) {
        // null while loading; an empty list when the library cannot be had (shown as unavailable).
        songs.value = withContext(Dispatchers.IO) {
            // Any exception from fetching or parsing becomes null here, and the elvis below turns
            // that into an empty list.
            runCatching {
                // Runs under Dispatchers.IO, which keeps the network call off the main thread.
                val r = HttpUtil.fetch(base + "/api/library/public", 10000, 4194304, 4)
                // A status outside 200..299 passes null to parseObject instead of the body.
                OwnerParser.parseObject(r.body.takeIf { r.code in 200..299 })?.let { OwnerParser.parseSongs(it) }
            }.getOrNull()
        } ?: emptyList()
    }
    Column(Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding()) {
        ScreenHeader("\uD83D\uDCDA БІБЛІОТЕКА ПІСЕНЬ", RouteLambdas.mainEntry, onBack)
        @Suppress("UNCHECKED_CAST")
        OutlinedTextField(
            query.value,
            { query.value = it },
            Modifier.fillMaxWidth().padding(horizontal = 12.dp),
            label = RouteLambdas.queueEntry as @Composable () -> Unit,
            singleLine = true,
        )
        // The query is trimmed, and each contains check ignores case, so "  abc " matches a song
        // whose code is "ABC". A blank query shows every song.
        val q = query.value.trim()
        // orEmpty leaves nothing to show while songs is still null.
        val shown = songs.value.orEmpty().filter {
            q.isEmpty() || it.songTitle.contains(q, true) || it.artist.contains(q, true) || it.songCode.contains(q, true)
        }
        LazyColumn(Modifier.weight(1f).fillMaxWidth().padding(horizontal = 12.dp)) {
            // ScreenContent2 receives the filtered list and also the songs holder and onExtend.
            ScreenContent2(shown, songs, onExtend, 1).invoke(this)
        }
    }
}
