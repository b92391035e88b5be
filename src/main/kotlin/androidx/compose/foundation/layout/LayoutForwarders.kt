package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** SizeKt: e = heightIn (default mask: bit 0 = min, bit 1 = max). */
object c_2 {
    fun e(modifier: Modifier, min: Float, max: Number, defaults: Int): Modifier = modifier.heightIn(
        min = if (defaults and 1 != 0) Dp.Unspecified else min.dp,
        max = if (defaults and 2 != 0) Dp.Unspecified else max.toFloat().dp,
    )
}
