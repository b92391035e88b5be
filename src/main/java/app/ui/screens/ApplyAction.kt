/*
 * A click handler whose behaviour is fixed by which constructor built it, since both take the same
 * types in a different order. Kind 0 parses signed minutes from the state's text and either sets
 * an error or hands a result to the view model. The other kind reports a replacement. Both always
 * call next afterwards.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import app.model.OwnerRow

internal class ApplyAction private constructor(
    private val kind: Int,
    private val viewModel: LibraryViewModel,
    private val item: OwnerRow,
    private val next: () -> Unit,
    private val state: MutableState<*>,
) : () -> Unit {
    constructor(viewModel: LibraryViewModel, item: OwnerRow, next: () -> Unit, state: MutableState<*>) : this(0, viewModel, item, next, state)

    constructor(viewModel: LibraryViewModel, next: () -> Unit, item: OwnerRow, state: MutableState<*>) : this(1, viewModel, item, next, state)

    override fun invoke() {
        when (kind) {
            0 -> {
                // An input of "+30" parses to 30. Values like "-400", "0" or "abc" end up null.
                val minutes = (state.value as String).trim().removePrefix("+").toIntOrNull()
                    ?.takeIf { it != 0 && it in -360..360 }
                if (minutes == null) {
                    viewModel.setErrorMessage("Хвилини: від −360 до 360, не 0.")
                } else {
                    viewModel.showResult(item.title + ": " + (if (minutes <= 0) "" else "+") + minutes + " хв", true, MultiActionLambda(item, 1, minutes))
                }
                next()
            }
            else -> {
                viewModel.showResult("Замінено", true, MultiActionLambda(item, 3, state))
                next()
            }
        }
    }
}
