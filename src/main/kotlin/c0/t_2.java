package c0;

/** Color.Companion: b = Black (packed colour value). */
public final class t_2 {
    public static final long b = androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L);
}
