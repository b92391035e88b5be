/*
 * Draws a full-width outlined menu button at least 56 dp tall. Its border is the given colour at 2
 * dp, its fill is that colour at 12% alpha, and chat.ButtonLabel draws the label.
 */
package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import chat.ButtonLabel

/** A full-width menu/action button: [text] in [color] (chat.ButtonLabel) inside a border of the same colour. */
@Composable
@JvmName("MenuButton")
fun MenuButton(text: String, color: Color, onClick: () -> Any?) {
    // onClick may return a value. The wrapper drops it, so lambdas with any result fit
    // OutlinedButton's () -> Unit.
    OutlinedButton(
        onClick = { onClick() },
        modifier = Modifier.fillMaxWidth().heightIn(min = 56.dp),
        shape = RoundedCornerShape(16.dp),
        border = BorderStroke(2.dp, color),
        colors = ButtonDefaults.outlinedButtonColors(containerColor = color.copy(alpha = 0.12f)),
    ) {
        ButtonLabel(color, text)
    }
}
