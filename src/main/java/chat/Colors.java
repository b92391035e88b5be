package chat;

/**
 * Each value is a 32-bit ARGB color held in a long. Only SurfaceTranslucent is below 4278190080,
 * so it alone has less than full alpha.
 */
abstract class ColorTable {
    public static final long Background = c0.L_2.Color(4279043096L);
    public static final long Surface = c0.L_2.Color(4279895600L);
    public static final long SurfaceTranslucent = c0.L_2.Color(3424389427L);
    public static final long Pink = c0.L_2.Color(4294913960L);
    public static final long Blue = c0.L_2.Color(4282365183L);
    public static final long Orange = c0.L_2.Color(4294941244L);
    public static final long Amber = c0.L_2.Color(4294916923L);
    public static final long Purple = c0.L_2.Color(4288371967L);
    public static final long Lavender = c0.L_2.Color(4294438143L);
    public static final long MutedLavender = c0.L_2.Color(4290553562L);
    public static final long Gold = c0.L_2.Color(4294955610L);
}
