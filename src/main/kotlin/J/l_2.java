package J;

import androidx.compose.runtime.Composer;

/** Composer.Empty, the marker rememberedValue() returns when nothing is remembered yet. */
public final class l_2 {
    private l_2() {}

    public static final Object a = Composer.Companion.getEmpty();
}
