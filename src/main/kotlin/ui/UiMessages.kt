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

    /** The same as [showStatus]; the checkout handler calls this one. */
    fun show(notice: MutableState<String>, color: MutableState<Color>, text: String) = showStatus(notice, color, text)

    /** The same as [showMessage]; the checkout handler calls this one. */
    fun showColored(notice: MutableState<String>, color: MutableState<Color>, text: String, kind: Long) =
        showMessage(notice, color, text, kind)

    /** Clears the checkout-busy flag, so the price buttons work again. */
    fun clearStatus(busy: MutableState<Boolean>) {
        busy.value = false
    }

    /** The same as [clearStatus]; the checkout handler calls this one. */
    fun reset(busy: MutableState<Boolean>) = clearStatus(busy)
}
