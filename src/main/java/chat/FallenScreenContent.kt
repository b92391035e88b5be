/*
 * Lays out the main scrolling screen as one Column driven by the palette scroll state: a title row
 * with two icon buttons, a square framed cover box, an optional HostPanel, PlayerControls, a queue
 * preview and a stack of MenuButtons. It holds no state of its own, and every click leaves through
 * the callback parameters. onChange is also wrapped in remembered action objects for the host
 * panel, the sponsorship button and the order button. The queue part reads data for its count and
 * first entries, and it reads uiState.snapshot to choose the empty-queue message.
 */
package chat

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.NowPlaying
import app.model.TrackRecord
import app.radio.PlayerUi
import app.radio.UiState
import app.ui.components.HostPanel
import app.ui.components.MenuButton
import app.ui.components.PlayerControls
import app.ui.components.StatusFooter
import app.ui.screens.StateAction

/** Scrollable main screen: header, live cover, player controls, upcoming queue and menu buttons. */
@Composable
fun FallenScreenContent(
    palette: ScrollState,
    uiState: UiState,
    onOut: () -> Unit,
    onChange: (Any?) -> Unit,
    trackRecord: NowPlaying?,
    actionsEnded: Double,
    displayName: PlayerUi,
    displaySubtitle: () -> Unit,
    data: List<TrackRecord>,
    onSuccess: () -> Unit,
    onError: () -> Unit,
    onAktions: () -> Unit,
    content: () -> Unit,
    source: () -> Unit,
    afterTrackStarided: () -> Unit,
    type: () -> Unit,
    onRefresh: @Composable () -> Unit,
) {
    // The inset paddings come before verticalScroll, so they sit outside the scrolling viewport
    // and do not scroll away with the content. spacedBy(14.dp) adds a gap only between children
    // that are actually composed, so a hidden panel or message leaves no empty gap.
    Column(
        modifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding()
            .verticalScroll(palette)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the title column all the width left after the two icon buttons,
            // which keeps the buttons at the end of the row.
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    "ПОНЧО",
                    style = TextStyle(color = Brand, fontSize = 38.sp, fontWeight = FontWeight.ExtraBold),
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        "ФМ",
                        style = TextStyle(color = Accent, fontSize = 34.sp, fontWeight = FontWeight.ExtraBold),
                    )
                    Spacer(Modifier.width(10.dp))
                    Text("Gathering of the Fallen", color = Muted, fontSize = 13.sp)
                }
            }
            // The leading button calls type and the trailing one calls onOut; onOut is also handed
            // to HostPanel further down.
            IconButton(onClick = type) { LeadingActionIcon() }
            IconButton(onClick = onOut) { TrailingActionIcon() }
        }
        // aspectRatio(1f) makes the box as tall as it is wide. clip and border use the same
        // CardShape, so the gradient frame follows the clipped corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(CardShape)
                .background(Color.Black)
                .border(3.dp, Brush.linearGradient(listOf(Brand, Highlight, Accent)), CardShape),
            contentAlignment = Alignment.Center,
        ) {
            // onRefresh is composed first inside this Box, so it is drawn beneath the cover and
            // the badge that are composed after it.
            onRefresh()
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(12.dp),
                contentAlignment = Alignment.Center,
            ) {
                // With no current track, cover is passed as null, so LiveCover is still composed
                // rather than skipped.
                LiveCover(trackRecord?.cover, null)
            }
            // The badge needs both a non-null trackRecord and a true track.suno flag, and it is
            // pinned to the top-start corner over the cover.
            if (trackRecord != null && trackRecord.track.suno) {
                Text(
                    "\uD83D\uDD12 Suno",
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(12.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(Color(0xAA000000))
                        .padding(horizontal = 10.dp, vertical = 4.dp),
                    style = TextStyle(color = BadgeText, fontSize = 18.sp, fontWeight = FontWeight.ExtraBold),
                )
            }
        }
        if (uiState.unreachable) {
            // Keyed on onChange, the same LinkOpenAction instance survives recompositions until
            // onChange itself changes.
            val onConfirm = remember(onChange) { LinkOpenAction(0, onChange) }
            HostPanel(onOut, onConfirm)
        }
        // The same unreachable flag that shows HostPanel above is passed to the controls as well.
        PlayerControls(trackRecord, actionsEnded, displayName, displaySubtitle, onChange, uiState.unreachable)
        SectionDivider(null)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.Center,
            ) {
                SectionTitle("ДАЛІ В ЕФІРІ")
            }
            // The count is the full size of data, not only the rows shown below.
            Text("у черзі: ${data.size}", color = Muted, fontSize = 14.sp)
        }
        // When the queue is empty, a null snapshot selects the loading text and a non-null
        // snapshot selects the empty-queue text. For example, a loaded snapshot with no tracks
        // shows the second message.
        if (data.isEmpty()) {
            Text(
                if (uiState.snapshot == null) {
                    "Завантажую чергу…"
                } else {
                    "Черга порожня — замов пісню в боті!"
                },
                color = Muted,
                fontSize = 16.sp,
            )
        }
        // Only the first five queued tracks are shown here.
        for (entry in data.take(5)) {
            QueueEntryRow(entry)
        }
        if (data.isNotEmpty()) {
            // Shown only when something is queued. For example, with 8 entries the screen lists
            // five rows above and this button shows 8.
            MenuButton("ВСЯ ЧЕРГА (${data.size})", Accent, onSuccess)
        }
        MenuButton("\uD83D\uDCDA БІБЛІОТЕКА ПІСЕНЬ", Highlight, onError)
        MenuButton("\uD83C\uDF9B ПОНЧО ТЕХНО", Accent, onAktions)
        MenuButton("\uD83D\uDCAC КОМЕНТАРІ", Brand, content)
        MenuButton("\uD83D\uDCF7 СТУДІЯ НАЖИВО", Warm, source)
        MenuButton("\uD83C\uDF69 ПРОДОВЖИТИ ПІСНЮ\nоплата Stripe", Warm, afterTrackStarided)
        // Keyed on both onChange and uiState, so a new StateAction is built whenever the state
        // object changes. onOrder below is keyed on onChange alone.
        val onSponsor = remember(onChange, uiState) { StateAction(onChange, 7, uiState) }
        MenuButton("\uD83D\uDC9C Спонсорство", Highlight, onSponsor)
        val onOrder = remember(onChange) { LinkOpenAction(1, onChange) }
        MenuButton("\uD83C\uDFB5 ЗАМОВИТИ ПІСНЮ\nв Telegram: @example_station_helper", Brand, onOrder)
        StatusFooter(uiState)
        // The trailing spacer adds room after the footer, on top of the 14.dp arrangement gap.
        Spacer(Modifier.height(12.dp))
    }
}
