/*
 * Fills a shape in the given color over the whole draw area: two full-height bars when showCircles
 * is true, otherwise a triangle pointing right. All coordinates are fractions of size, so the
 * shape scales with any canvas.
 */
package chat

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

class ShapeDrawer(
    val color: Color,
    val showCircles: Boolean,
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            if (showCircles) {
                // Each bar is 28% of the width; the bars start at 14% and 58%, which leaves a 16%
                // gap between them and 14% margins at both sides.
                val barWidth = size.width * 0.28f
                drawRect(color, Offset(size.width * 0.14f, 0.0f), Size(barWidth, size.height))
                drawRect(color, Offset(size.width * 0.58f, 0.0f), Size(barWidth, size.height))
            } else {
                drawPath(
                    Path().apply {
                        // The triangle spans from 15% of the width to the right edge and reaches
                        // its tip at half the height.
                        moveTo(size.width * 0.15f, 0f)
                        lineTo(size.width, size.height / 2)    // Right edge
                        lineTo(size.width * 0.15f, size.height)        // Bottom-left
                        close()
                    },
                    color,
                )
            }
        }
    }
}
