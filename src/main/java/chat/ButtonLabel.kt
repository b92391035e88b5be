/*
 * Draws a bold 17sp button label in the caller's color, centered and capped at two lines; as a
 * RowScope extension it can only be called from inside a Row.
 */
package chat

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/**
 * Centered, colored label used inside action buttons.
 */
@Composable
fun RowScope.ButtonLabel(
    color: Color,
    text: String,
) {
    // No overflow is set, so text past the second line is clipped.
    Text(
        text,
        textAlign = TextAlign.Center,
        maxLines = 2,
        style = TextStyle(color = color, fontSize = 17.sp, fontWeight = FontWeight.Bold),
    )
}
