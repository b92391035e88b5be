/*
 * Holds the app's fixed colour palette as static constants, each built once at class load by
 * Compose's Color(Long) from a packed 32-bit value and kept in Java as a long.
 */
package chat;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Abstract and holding only static members, so it is used only for its constants and is never
 * instantiated.
 */
abstract class ColorTable {
    public static final long Background = ColorKt.Color(4279043096L);
    public static final long Surface = ColorKt.Color(4279895600L);
    public static final long SurfaceTranslucent = ColorKt.Color(3424389427L);
    public static final long Pink = ColorKt.Color(4294913960L);
    public static final long Blue = ColorKt.Color(4282365183L);
    public static final long Orange = ColorKt.Color(4294941244L);
    public static final long Amber = ColorKt.Color(4294916923L);
    public static final long Purple = ColorKt.Color(4288371967L);
    public static final long Lavender = ColorKt.Color(4294438143L);
    public static final long MutedLavender = ColorKt.Color(4290553562L);
    public static final long Gold = ColorKt.Color(4294955610L);
}
