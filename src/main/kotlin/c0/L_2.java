package c0;

/** ui-graphics ColorKt: Color(long) gives the packed colour value. */
public final class L_2 {
    public static long Color(long color) { return androidx.compose.ui.graphics.ColorKt.Color(color); }
}
