package V;

import androidx.compose.ui.Modifier;

/** Modifier.Companion: a = the empty Modifier. */
public final class l_2 {
    public static final Modifier a = Modifier.Companion;
}
