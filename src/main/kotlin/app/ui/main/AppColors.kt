package app.ui.main

import androidx.compose.ui.graphics.Color

/** Colours passed to compiled-form Text calls, as the raw value of a Compose Color. */
object AppColors {
    @JvmField val secondaryText: Long = Color(0xFFBCA6DA).value.toLong()
}
