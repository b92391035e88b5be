package ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import chat.MessageKind

/** The Pay screen's notice line: its text state and its colour state. */
object UiMessages {
    /** Shows [text] as a plain status line (in the secondary colour). */
    fun showStatus(notice: MutableState<String>, color: MutableState<Color>, text: String) {
        notice.value = text
        color.value = Color(MessageKind.secondaryColor.toULong())
    }

    /** Shows [text] in the colour of [kind] (a MessageKind colour). */
    fun showMessage(notice: MutableState<String>, color: MutableState<Color>, text: String, kind: Long) {
        notice.value = text
        color.value = Color(kind.toULong())
    }

    /** [showStatus] under the name the checkout handler uses. */
    fun show(notice: MutableState<String>, color: MutableState<Color>, text: String) = showStatus(notice, color, text)

    /** [showMessage] under the name the checkout handler uses. */
    fun showColored(notice: MutableState<String>, color: MutableState<Color>, text: String, kind: Long) =
        showMessage(notice, color, text, kind)

    /** Clears the checkout-busy flag, so the price buttons work again. */
    fun clearStatus(busy: MutableState<Boolean>) {
        busy.value = false
    }

    /** [clearStatus] under the name the checkout handler uses. */
    fun reset(busy: MutableState<Boolean>) = clearStatus(busy)
}
