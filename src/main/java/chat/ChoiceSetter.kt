/*
 * Callback that stores a chosen title and its source screen, then sets the screen state to Pay, in
 * that order.
 */
package chat

import androidx.compose.runtime.MutableState

internal class ChoiceSetter(
    private val titleSink: MutableState<String?>,
    private val sourceSink: MutableState<Screen>,
    private val paySink: MutableState<Screen>
) : (String?, Screen) -> Unit {
    override fun invoke(title: String?, from: Screen) {
        titleSink.value = title
        sourceSink.value = from
        paySink.value = Screen.Pay
    }
}
