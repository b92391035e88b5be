package chat

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The bordered card of the owner forms (the same card as [highlight]). */
fun Modifier.panel(color: Color): Modifier = highlight(color)
