/*
 * Two one-line helpers: one turns an int into an sp text unit, and one gives a remembered scroll
 * state.
 */
package android.support.v4.media.session;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Statics: H = n.sp, W = rememberScrollState().
 */
public final class b_2 {
    public static long H(int value) { return TextUnitKt.getSp(value); }

    /**
     * Starts at offset 0; mask 1 marks the initial value as defaulted.
     */
    public static ScrollState W(Composer composer) { return ScrollKt.rememberScrollState(0, composer, 0, 1); }
}
