package chat;

/**
 * The palette of chat/Colors.java (class ColorTable, which Kotlin cannot see because its name
 * differs from its file's) as packed colour values.
 */
public final class ColorValues {
    public static final long Background = ColorTable.Background;
    public static final long Surface = ColorTable.Surface;
    public static final long SurfaceTranslucent = ColorTable.SurfaceTranslucent;
    public static final long Pink = ColorTable.Pink;
    public static final long Blue = ColorTable.Blue;
    public static final long Orange = ColorTable.Orange;
    public static final long Amber = ColorTable.Amber;
    public static final long Purple = ColorTable.Purple;
    public static final long Lavender = ColorTable.Lavender;
    public static final long MutedLavender = ColorTable.MutedLavender;
    public static final long Gold = ColorTable.Gold;
}
