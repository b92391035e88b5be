/*
 * Gives actionButton a static Java entry point that passes its label, colour, click handler and
 * Compose arguments unchanged to MenuButton.
 */
package widgets;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** actionButton(label, colour, onClick) in compiled form = app.ui.components.MenuButton. */
public final class Buttons {
    @SuppressWarnings("rawtypes")
    public static void actionButton(String text, long color, Function0 onClick, Composer composer, int changed) {
        app.ui.components.MenuButtonKt.MenuButton(text, color, onClick, composer, changed);
    }
}
