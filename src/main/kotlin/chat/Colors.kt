/*
 * Turns the packed colour values of ColorValues into Compose Colors and publishes them under many
 * alias names. Colors and the top-level vals hold Color objects, while Palette and AppColors keep
 * the raw Long for callers that take a long. Many names share one source value, so changing an
 * entry in ColorValues recolours every alias.
 */
package chat

import androidx.compose.ui.graphics.Color

/** The station palette (values in chat/Colors.java via chat.ColorValues) under the names the screens use. */
private fun color(value: Long) = Color(value.toULong())

/**
 * Aliases only: accent, accentOrange and accentPeach are the same colour.
 */
object Colors {
    val accent = color(ColorValues.Orange)
    val accentOrange = color(ColorValues.Orange)
    val accentPeach = color(ColorValues.Orange)
    val accentPink = color(ColorValues.Pink)
    val accentBlue = color(ColorValues.Blue)
    val accentTeal = color(ColorValues.Blue)
    val accentYellow = color(ColorValues.Gold)
    val accentBonus = color(ColorValues.Gold)
    val accentLilac = color(ColorValues.MutedLavender)
    val accentUndo = color(ColorValues.MutedLavender)
    val accentSecondary = color(ColorValues.Purple)
    val highlight = color(ColorValues.Purple)
    val outline = color(ColorValues.Purple)
    val border = color(ColorValues.Purple)
    val title = color(ColorValues.Pink)
    val text = color(ColorValues.Lavender)
    val textPrimary = color(ColorValues.Lavender)
    val textMuted = color(ColorValues.MutedLavender)
    val muted = color(ColorValues.MutedLavender)
    val link = color(ColorValues.Blue)
    val surfaceDark = color(ColorValues.Background)
    val surfaceMid = color(ColorValues.Surface)
    val surfaceLight = color(ColorValues.Lavender)
}

/** The same palette as raw colour values, for compiled-form Text calls (Kotlin). */
object Palette {
    /**
     * Plain Long, not Color, so callers must convert before Kotlin APIs that take a Color.
     */
    val accent = ColorValues.Orange
    val textPrimary = ColorValues.Lavender
    val textSecondary = ColorValues.MutedLavender
    val highlight = ColorValues.Purple
    val error = ColorValues.Amber
    val secondaryAccent = ColorValues.Blue
    val tertiaryAccent = ColorValues.Gold
}

/** Raw colour values for Java callers (compiled-form Text takes a long). */
object AppColors {
    /**
     * JvmField exposes these as plain fields to Java without getters.
     */
    @JvmField val accentPeach = ColorValues.Orange
    @JvmField val accentPink = ColorValues.Pink
    @JvmField val selected = ColorValues.Orange
    @JvmField val unselected = ColorValues.MutedLavender
}

// Colours of the main, queue and library screens.
val Brand = color(ColorValues.Pink)
/**
 * Shares its name with app.ui.theme.Accent, which has its own value, so the import decides which
 * one a screen gets.
 */
val Accent = color(ColorValues.Orange)
val Highlight = color(ColorValues.Purple)
val Muted = color(ColorValues.MutedLavender)
val Warm = color(ColorValues.Amber)
val BadgeText = color(ColorValues.Gold)
val AccentColor = color(ColorValues.Orange)
val QueuedAccentColor = color(ColorValues.Purple)
val TextPrimary = color(ColorValues.Lavender)
val TextSecondary = color(ColorValues.MutedLavender)
val TitleColor = color(ColorValues.Orange)
val CountColor = color(ColorValues.Pink)
val CardSurface = color(ColorValues.Surface)
