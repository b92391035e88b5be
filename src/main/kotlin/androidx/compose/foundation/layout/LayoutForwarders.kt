package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** PaddingKt: g = padding(all.dp). */
object a_2 {
    fun g(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
}

/** SizeKt: b = the fillMaxSize() modifier, b(m, f) = fillMaxWidth(f), e = heightIn (default mask: bit 0 = min, bit 1 = max). */
object c_2 {
    val b: Modifier = Modifier.fillMaxSize()

    fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    fun e(modifier: Modifier, min: Float, max: Number, defaults: Int): Modifier = modifier.heightIn(
        min = if (defaults and 1 != 0) Dp.Unspecified else min.dp,
        max = if (defaults and 2 != 0) Dp.Unspecified else max.toFloat().dp,
    )
}
