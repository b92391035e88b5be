package chat

import androidx.compose.ui.graphics.Color

/**
 * Colours of the status and notice lines and of the header icons, as packed Compose colours
 * (Java passes them where a `long` colour is taken; Kotlin hands them to ui.UiMessages).
 */
object MessageKind {
    /** Errors and refusals: red (Colors.Amber). */
    @JvmField
    val ERROR: Long = Color(0xFFFF3B3B).value.toLong()

    /** A confirmed payment: gold (Colors.Gold). */
    @JvmField
    val SUCCESS: Long = Color(0xFFFFD25A).value.toLong()

    /** Header back icons: lavender (Colors.Lavender). */
    @JvmField
    val iconTint: Long = Color(0xFFF7ECFF).value.toLong()

    /** Secondary text and the settings icon; also the plain status line: muted lavender (Colors.MutedLavender). */
    @JvmField
    val secondaryColor: Long = Color(0xFFBCA6DA).value.toLong()
}
