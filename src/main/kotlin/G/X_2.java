package G;

import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;

/**
 * OutlinedTextFieldDefaults: c = colors() with focused/unfocused text colour and
 * focused/unfocused border colour given (the two trailing colours are left at their defaults).
 */
public final class X_2 {
    public static TextFieldColors c(long focusedTextColor, long unfocusedTextColor, long focusedBorderColor, long unfocusedBorderColor, long unused1, long unused2, Composer composer, int defaults) {
        return MaterialWrappers.outlinedColors(focusedTextColor, unfocusedTextColor, focusedBorderColor, unfocusedBorderColor, composer, 0);
    }
}
