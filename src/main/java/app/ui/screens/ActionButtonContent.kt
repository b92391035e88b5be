/*
 * Renders one fixed label for the library screen per instance. Each companion constant wraps an
 * index, and invoke picks the matching Text or liveIndicator for that index in a single when.
 * Indices 0 to 11 have explicit branches. Any other index, including the 12 used by applyChanges,
 * falls to the else branch.
 */
package app.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import chat.Colors
import chat.liveIndicator

/** Підписи кнопок і заголовки екрана бібліотеки. */
internal class ActionButtonContent(private val index: Int) {
    @Composable
    fun invoke(scope: Any?) {
        // cancel, cancelReplace and cancelSave render identical text and lilac color, yet stay
        // separate instances with their own indices.
        when (this.index) {
            0 -> Text("Скасувати", color = Colors.accentLilac)
            1 -> Text("Замінити", color = Colors.accentOrange)
            2 -> Text("Скасувати", color = Colors.accentLilac)
            // This is the only branch with an explicit 12 sp size, because it renders a note
            // rather than a button label.
            3 -> Text("Видалення пісень з бібліотеки радіо віддалено не дозволяє (лише «замінити» в черзі).", color = Colors.accentLilac, fontSize = 12.sp)
            4 -> Text("Готово", color = Colors.accentOrange)
            // Unlike every other branch, this one draws a header through liveIndicator with the
            // peach accent instead of a plain Text.
            5 -> liveIndicator("ЖУРНАЛ МОСТУ", Colors.accentPeach)
            6 -> Text("Вийти", color = Colors.accentLilac)
            7 -> Text("Так", color = Colors.accentOrange, fontWeight = FontWeight.Bold)
            8 -> Text("Ні", color = Colors.accentLilac)
            9 -> Text("Зберегти", color = Colors.accentOrange, fontWeight = FontWeight.Bold)
            10 -> Text("Скасувати", color = Colors.accentLilac)
            11 -> Text("Скинути до оригіналу", color = Colors.accentLilac)
            else -> Text("Застосувати", color = Colors.accentOrange, fontWeight = FontWeight.Bold)
        }
    }

    companion object {
        @JvmField val cancel = ActionButtonContent(0)
        @JvmField val replace = ActionButtonContent(1)
        @JvmField val cancelReplace = ActionButtonContent(2)
        @JvmField val deletionNote = ActionButtonContent(3)
        @JvmField val done = ActionButtonContent(4)
        @JvmField val bridgeLogHeader = ActionButtonContent(5)
        @JvmField val signOut = ActionButtonContent(6)
        @JvmField val yes = ActionButtonContent(7)
        @JvmField val no = ActionButtonContent(8)
        @JvmField val save = ActionButtonContent(9)
        @JvmField val cancelSave = ActionButtonContent(10)
        @JvmField val resetToOriginal = ActionButtonContent(11)
        /**
         * Index 12 has no branch of its own and renders through else.
         */
        @JvmField val applyChanges = ActionButtonContent(12)
    }
}
