/*
 * Renders one of three header items for a lazy list, chosen once at construction and drawn each
 * time Compose invokes the object as item content. Each public constructor fixes a variant number
 * by its parameter order and types, then forwards to the private constructor. The private
 * constructor stores the two variant-specific values untyped, and invoke casts them back to the
 * type its variant expects. All variants read the shared uiState and query state and pass user
 * actions to LibraryViewModel. Text edits write straight into the passed MutableState objects,
 * while the view model receives those states to do the work.
 */
package app.ui.screens

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import chat.Colors
import app.ui.theme.card
import chat.sectionTitle
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonPrimitive
import jsonutil.jsonInt
import app.ui.screens.ComposeScreens.renderActionButton
import app.ui.screens.ComposeScreens.renderTextField

// List item content of the owner screen: the artist rename card (0),
// the now-playing card (1) and the library search bar (2).
class HeaderLambda private constructor(
    private val variant: Int,
    private val uiState: OwnerUiState,
    private val viewModel: LibraryViewModel,
    private val query: MutableState<String>,
    private val renameText: Any,
    private val lastQuery: Any
) : @Composable (LazyItemScope) -> Unit {

    /**
     * The overloads differ only in parameter order and types, so the argument shape at the call
     * site selects the variant. Here renameText must hold a String because variant 0 binds it to a
     * text field.
     */
    constructor(
        query: MutableState<String>,
        viewModel: LibraryViewModel,
        renameText: MutableState<String>,
        uiState: OwnerUiState,
        lastQuery: MutableState<*>
    ) : this(0, uiState, viewModel, query, renameText, lastQuery)

    /**
     * Variant 1 needs lastQuery as a String state for its minutes field, while renameText may hold
     * any type because the title button stores a triple into it.
     */
    constructor(
        uiState: OwnerUiState,
        viewModel: LibraryViewModel,
        query: MutableState<String>,
        renameText: MutableState<*>,
        lastQuery: MutableState<String>
    ) : this(1, uiState, viewModel, query, renameText, lastQuery)

    /**
     * Variant 2 takes renameText as a list used only for its size, and lastQuery as a plain String
     * passed to reload.
     */
    constructor(
        uiState: OwnerUiState,
        renameText: List<*>,
        query: MutableState<String>,
        viewModel: LibraryViewModel,
        lastQuery: String
    ) : this(2, uiState, viewModel, query, renameText, lastQuery)

    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        when (variant) {
            0 -> Column(
                Modifier.fillMaxWidth().card(Colors.accentOrange).padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                sectionTitle("ПЕРЕЙМЕНУВАТИ АВТОРА (усі пісні)", Colors.accentOrange)
                // Both fields write into the caller's state and call viewModel.resetState() on
                // every keystroke.
                renderTextField(query.value, {
                    query.value = it
                    viewModel.resetState()
                }, "Було")
                renderTextField(
                    (renameText as MutableState<String>).value,
                    {
                        renameText.value = it
                        viewModel.resetState()
                    },
                    "Стане"
                )
                Row {
                    renderActionButton(
                        "Перевірити",
                        onClick = { viewModel.previewArtistRename(query, renameText) })
                    // The rename button is enabled only for a positive count. With a preview count
                    // of 5 the label gains " (5)" and the button is clickable. A missing preview
                    // or count gives no suffix and a disabled button, while a count of 0 gives "
                    // (0)" and stays disabled.
                    val count = jsonInt("count", uiState.renamePreview)
                    val found = count?.let { " ($it)" } ?: ""
                    renderActionButton(
                        "Перейменувати$found",
                        Colors.accentOrange,
                        enabled = count != null && count > 0,
                        onClick = {
                            viewModel.renameArtist(count, query, renameText, lastQuery as MutableState<*>)
                        })
                }
                // This block is shown only once a preview exists. A missing count prints 0. If
                // codes is absent or not a JSON array the line is empty; otherwise it shows each
                // element's primitive content joined by comma and space.
                uiState.renamePreview?.let { preview ->
                    Text("Знайдено пісень: ${jsonInt("count", preview) ?: 0}", color = Colors.accentBlue)
                    val codes = preview["codes"] as? JsonArray
                    Text(
                        text = codes?.joinToString(", ") { it.jsonPrimitive.content } ?: "",
                        color = Colors.accentPink,
                        fontSize = 12.sp
                    )
                }
            }

            1 -> Column(
                Modifier.fillMaxWidth().card(Colors.accentOrange).padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                sectionTitle("ЗАРАЗ В ЕФІРІ", Colors.accentOrange)
                // now is read as a triple. Its second component is the headline, shown as a dash
                // when now is null, and third and first form the subtitle.
                val current = uiState.now
                Text(
                    current?.second ?: "—",
                    color = Colors.accentYellow,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
                if (current != null) {
                    Text("${current.third} · ${current.first}", color = Colors.accentPink, fontSize = 14.sp)
                }
                // The button row scrolls horizontally, so its buttons are not clipped when they
                // exceed the card width.
                Row(Modifier.horizontalScroll(rememberScrollState())) {
                    renderActionButton(
                        "⏭ Наступна",
                        Colors.accentOrange,
                        onClick = { viewModel.nextSong(query) })
                    renderActionButton(
                        "↶ Скасувати останнє",
                        Colors.accentUndo,
                        onClick = { viewModel.undoLast() })
                    // The title button appears only when a current entry exists with a non-empty
                    // first component, and it stores the whole triple into renameText.
                    if (current != null && current.first.isNotEmpty()) {
                        renderActionButton(
                            "✎ Назва",
                            Colors.accentSecondary,
                            onClick = { (renameText as MutableState<Any?>).value = current })
                    }
                    renderActionButton(
                        "⟳",
                        Colors.accentSecondary,
                        onClick = { viewModel.refresh() })
                }
                // In this variant lastQuery is the 90 dp minutes input, and both its state and
                // query are passed to addMinutesToPaid.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    renderTextField(
                        (lastQuery as MutableState<String>).value,
                        { lastQuery.value = it },
                        "хв",
                        Modifier.width(90.dp),
                        singleLine = true
                    )
                    Spacer(Modifier.width(6.dp))
                    renderActionButton(
                        "+хв УСІМ оплаченим",
                        Colors.accentBonus,
                        onClick = { viewModel.addMinutesToPaid(lastQuery, query) })
                }
            }

            else -> {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) lets the search field take all width left after the spacer and
                    // the two buttons.
                    renderTextField(
                        query.value,
                        { query.value = it },
                        "Пошук: назва, автор або код",
                        Modifier.weight(1f)
                    )
                    Spacer(Modifier.width(6.dp))
                    renderActionButton("🔎", onClick = { viewModel.search(query) })
                    renderActionButton("⟳", onClick = { viewModel.reload(lastQuery as String) })
                }
                // Compares the full library size with the size of the passed list; with 120
                // library songs and a 15-item list, the line shows 120 and 15.
                Text(
                    "Пісень: ${uiState.library.size} · показано ${(renameText as List<*>).size}",
                    color = Colors.accentPink,
                    fontSize = 13.sp
                )
            }
        }
    }
}
