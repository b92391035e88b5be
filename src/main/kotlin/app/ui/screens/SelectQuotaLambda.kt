package app.ui.screens

import androidx.compose.runtime.MutableIntState

/** A tab's click in the owner panel: selects tab [index] (kind 1). */
class SelectQuotaLambda(private val index: Int, private val selected: MutableIntState, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        selected.intValue = index
        return Unit
    }
}
