package a2

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Brush.Companion: i = horizontalGradient(colors). */
object p_2 {
    fun i(colors: List<Color>): Brush = Brush.horizontalGradient(colors)
}
