package V;

import androidx.compose.ui.Alignment;

/** Alignment.Companion constants: k = Center, m = TopStart, u = CenterVertically, v = Start. */
public final class b_2 {
    public static final Alignment k = Alignment.Companion.getCenter();
    public static final Alignment m = Alignment.Companion.getTopStart();
    public static final Alignment.Vertical u = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal v = Alignment.Companion.getStart();
}
