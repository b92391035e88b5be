/*
 * Resolves a modifier's composed elements for the given composer through
 * ComposedModifierKt.materializeModifier.
 */
package V;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** ComposedModifierKt: d = materializeModifier. */
public final class a_2 {
    public static Modifier d(Composer composer, Modifier modifier) { return ComposedModifierKt.materializeModifier(composer, modifier); }
}
