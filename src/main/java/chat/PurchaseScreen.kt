/*
 * Draws a screen for buying extra playing time for a song, built from MutableState values that the
 * caller owns: a fixed header with a back action, then a scrolling column with a song-code field,
 * a summary card, a second text field, one button per price tier, a notice and currency hints.
 * Because invoke() reads these states, Compose recomposes the screen when they change. The screen
 * writes only the two text fields itself and passes tier choices to onOptionSelected.
 */
package chat

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import app.model.CheckResult
import app.model.PayApi
import app.model.PayPrefs
import app.model.PriceList
import app.model.PriceTier
import app.ui.screens.TextSetter
import app.ui.components.MenuButton

internal class PurchaseScreen(
    private val onBack: () -> Unit,
    private val titleField: MutableState<String>,
    private val descriptionField: MutableState<String>,
    private val priceInfo: MutableState<CheckResult?>,
    private val priceList: MutableState<PriceList?>,
    private val isLoading: MutableState<Boolean>,
    private val context: Context,
    private val navigator: CoroutineScope,
    private val songId: String,
    private val checkoutHandler: PayPrefs,
    private val onOptionSelected: (PriceTier) -> Unit,
    private val isPaid: MutableState<Boolean>,
    private val notice: MutableState<String>,
    private val noticeColor: MutableState<Color>
) {
    @Composable
    operator fun invoke() {
        val modifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding()
        Column(modifier = modifier) {
            val headerModifier = Modifier.fillMaxWidth().padding(8.dp)
            // The header row sits outside the scrolling column, so the back button stays in view
            // while the content scrolls.
            Row(modifier = headerModifier, verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
                // weight(1f) gives the title all the width left after the icon button, so long
                // text wraps instead of pushing the button off the row.
                Text(
                    text = "ПРОДОВЖИТИ ПІСНЮ",
                    modifier = Modifier.weight(1f),
                    style = TextStyle(color = Colors.accentYellow, fontSize = 26.sp, fontWeight = FontWeight.ExtraBold)
                )
            }
            Column(
                modifier = Modifier.fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                Text(
                    text = "Хочеш, щоб пісня звучала довше? Обери час — оплата через Stripe (картка, Apple Pay, Google Pay).",
                    color = Colors.surfaceLight,
                    fontSize = 16.sp
                )
                val seedTextState = titleField.value
                val editModifier = Modifier.fillMaxWidth()
                val colors = TextFieldDefaults.colors(
                    focusedTextColor = Colors.surfaceLight,
                    unfocusedTextColor = Colors.surfaceLight,
                    focusedIndicatorColor = Colors.highlight,
                    unfocusedIndicatorColor = Colors.outline
                )
                // Edits go through TextSetter, built from titleField and 11, rather than a direct
                // write, so that setter decides what titleField ends up holding.
                TextField(
                    value = seedTextState,
                    onValueChange = TextSetter(titleField, 11) as (String) -> Unit,
                    modifier = editModifier,
                    label = { Text("Код пісні") },
                    singleLine = true,
                    colors = colors
                )
                // The summary card is drawn only once a check result exists; a null priceInfo
                // leaves no gap or placeholder.
                val info = priceInfo.value
                if (info != null) {
                    Column(modifier = Modifier.fillMaxWidth().background(Colors.highlight).padding(12.dp)) {
                        // Only a zero-length title falls back to name; a title made of spaces is
                        // still shown as it is.
                        val titleOrFallback = if (info.title.length == 0) info.name else info.title
                        Text(
                            text = titleOrFallback,
                            color = Colors.surfaceLight,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold
                        )
                        // Blank parts are dropped before joining, so subtitle "" and name "Song"
                        // give "Song" with no leading separator, while both present give "Sub ·
                        // Song".
                        val descParts = listOf(info.subtitle, info.name)
                            .filter { text -> !text.isBlank() }
                            .joinToString(" · ")
                        // Paid time is appended only for a positive paidDuration; 0 leaves the
                        // line as just the joined parts.
                        val remainingText = if (info.paidDuration > 0) {
                            val duration = PayApi.formatDuration(info.paidDuration)
                            " · уже оплачено $duration"
                        } else ""
                        Text(
                            text = descParts + remainingText,
                            color = Colors.accentLilac,
                            fontSize = 14.sp
                        )
                    }
                }
                val otherText = descriptionField.value
                val otherEditModifier = Modifier.fillMaxWidth()
                val otherColors = TextFieldDefaults.colors(
                    focusedTextColor = Colors.surfaceLight,
                    unfocusedTextColor = Colors.surfaceLight,
                    focusedIndicatorColor = Colors.highlight,
                    unfocusedIndicatorColor = Colors.outline
                )
                // Unlike the code field, this field writes every edit straight into
                // descriptionField with no filtering.
                TextField(
                    value = otherText,
                    onValueChange = { descriptionField.value = it },
                    modifier = otherEditModifier,
                    label = OwnerLambdas.ownerChatEntry as @Composable () -> Unit,
                    singleLine = true,
                    colors = otherColors
                )
                val prices = priceList.value
                // Exactly one of three outputs is shown: a text for a missing list with isLoading
                // false, another text for a missing list with isLoading true, or the tier buttons.
                if (prices == null && !isLoading.value) {
                    Text(
                        text = "Завантажую ціни…",
                        color = Colors.accentLilac,
                        fontSize = 15.sp
                    )
                } else if (prices == null) {
                    Text(
                        text = "Оплата зараз недоступна. Спробуй за кілька хвилин.",
                        color = Colors.accentYellow,
                        fontSize = 15.sp
                    )
                } else {
                    // sortedWith returns a new list, so the tier order inside priceList is left
                    // unchanged; the order on screen is the one TrackComparator defines.
                    val sortedTiers = prices.tiers.sortedWith(TrackComparator())
                    for (tier in sortedTiers) {
                        // A tier is shown in yellow only when the check result lists its id in
                        // highlightTiers and isPaid is false; after payment every tier is shown in
                        // lilac.
                        val currentInfo = priceInfo.value
                        val color = if (currentInfo != null &&
                            tier.id in currentInfo.highlightTiers && !isPaid.value
                        ) {
                            Colors.accentYellow
                        } else {
                            Colors.accentLilac
                        }
                        val tierLabel = PayApi.tierLabel(tier.id)
                        val currency = prices.currency
                        // amount is stored in minor currency units
                        val major = tier.amount
                        // Whole amounts drop their decimals: 2500 gives "25", while 2550 gives
                        // 25.5, formatted as "25.50" with the decimal separator of the default
                        // locale.
                        val amountStr = if (major % 100 == 0) (major / 100).toString() else ((major / 100.0).let { java.lang.String.format("%.2f", it) })
                        // Only the exact lowercase code "uah" gets the hryvnia suffix; any other
                        // currency reads like "25 $ CAD", where "$ " is a literal dollar sign.
                        val priceStr = if (currency == "uah") {
                            amountStr + " грн"
                        } else {
                            "$amountStr $ ${currency.uppercase(java.util.Locale.ROOT)}"
                        }
                        val optionText = "+${tierLabel} — $priceStr"
                        // The lambda captures the tier from this loop step, so each button passes
                        // its own tier to onOptionSelected.
                        MenuButton(
                            text = optionText,
                            color = color,
                            onClick = { onOptionSelected.invoke(tier) }
                        )
                    }
                }
                // An empty notice draws nothing, so clearing the string hides the message; its
                // colour comes from noticeColor.
                if (notice.value.length > 0) {
                    Text(
                        text = notice.value,
                        color = noticeColor.value,
                        fontSize = 15.sp
                    )
                }
                // The currency hint appears only when a price list is loaded; any code other than
                // "uah" is described as Canadian dollars and uppercased with Locale.ROOT, so its
                // casing does not depend on the device language.
                val currencyShown = prices?.currency
                if (currencyShown != null) {
                    val currencyLabel = if (currencyShown == "uah") {
                        "Ціни в гривнях (UAH) — для України."
                    } else {
                        "Ціни в канадських доларах (${currencyShown.uppercase(java.util.Locale.ROOT)})."
                    }
                    Text(text = currencyLabel, color = Colors.accentLilac, fontSize = 13.sp)
                }
                Text(
                    text = "Хвилини додаються пісні одразу після оплати. Межа — 6 годин на пісню; якщо не вміститься, різницю буде повернуто автоматично.",
                    color = Colors.accentLilac,
                    fontSize = 13.sp
                )
            }
        }
    }
}
