package m0;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Statics: I = Icons.AutoMirrored.Filled.ArrowBack, b = the cached settings icon,
 * R = app.folder.textStyle(color, size, weight).
 */
public final class c_2 {
    public static i0.f_2 b;

    public static ImageVector I() { return ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE); }

    public static TextStyle R(long color, float fontSize, FontWeight fontWeight) { return app.folder.TextStylesKt.textStyle(color, fontSize, fontWeight); }
}
