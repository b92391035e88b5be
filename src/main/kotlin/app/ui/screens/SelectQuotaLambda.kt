package app.ui.screens

import androidx.compose.runtime.MutableIntState
import app.functions.NullaryFunction

/** A tab's click in the owner panel: selects tab [index] (kind 1). */
class SelectQuotaLambda(private val index: Int, private val selected: MutableIntState, private val kind: Int) : NullaryFunction {
    override fun invoke(): Any? {
        selected.intValue = index
        return Unit
    }
}
