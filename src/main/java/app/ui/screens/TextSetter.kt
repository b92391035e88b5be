/*
 * Writes the String argument into a MutableState, with kind deciding how it is cut first. Kinds 0
 * to 10 store it unchanged. Kind 11 runs it through PayApi.normalizeCode and keeps up to four
 * characters. Kind 12 keeps up to 40, and any other kind keeps up to 300.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import app.model.PayApi

internal class TextSetter(private val state: MutableState<String>, /* synthetic */ private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any {
        val arg2 = arg as String
        when (this.kind) {
            0 -> {
                this.state.value = arg2
            }
            1 -> {
                this.state.value = arg2
            }
            2 -> {
                this.state.value = arg2
            }
            3 -> {
                this.state.value = arg2
            }
            4 -> {
                this.state.value = arg2
            }
            5 -> {
                this.state.value = arg2
            }
            6 -> {
                this.state.value = arg2
            }
            7 -> {
                this.state.value = arg2
            }
            8 -> {
                this.state.value = arg2
            }
            9 -> {
                this.state.value = arg2
            }
            10 -> {
                this.state.value = arg2
            }
            11 -> {
                val upper = PayApi.normalizeCode(arg2)
                // take does not fail on short input. A six-character result keeps its first four,
                // and a two-character one stays whole.
                this.state.value = upper.take(4)
            }
            12 -> {
                this.state.value = arg2.take(40)
            }
            else -> {
                this.state.value = arg2.take(300)
            }
        }
        return Unit
    }
}
