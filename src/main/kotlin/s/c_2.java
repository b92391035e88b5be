package s;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Modifier;

/** WindowInsetsPadding: e = navigationBarsPadding, f = statusBarsPadding. */
public final class c_2 {
    public static Modifier e(Modifier modifier) { return WindowInsetsPadding_androidKt.navigationBarsPadding(modifier); }
    public static Modifier f(Modifier modifier) { return WindowInsetsPadding_androidKt.statusBarsPadding(modifier); }
}
