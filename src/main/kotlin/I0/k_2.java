package I0;

import androidx.compose.ui.text.font.FontWeight;

/** FontWeight.Companion: p = Bold, q = ExtraBold. */
public final class k_2 {
    public static final FontWeight p = FontWeight.Companion.getBold();
    public static final FontWeight q = FontWeight.Companion.getExtraBold();
}
