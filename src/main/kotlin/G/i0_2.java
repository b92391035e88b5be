/*
 * Calls the material3 IconButton and TextButton with a fixed defaults mask in place of one from
 * the caller. Only the click handler, the content, the composer and the changed flags take effect.
 */
package G;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** material3 buttons in compiled form without the default mask: d = IconButton, e = TextButton. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class i0_2 {
    public static void d(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors, MutableInteractionSource interactionSource, Object content, Composer composer, int changed) {
        // Mask 0b11110 sets bits 1 to 4, which defaults modifier, enabled, colors and
        // interactionSource, so the values passed for them are not used.
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, (Function2) content, composer, changed, 0b11110);
    }

    public static void e(Function0 onClick, Modifier modifier, boolean enabled, androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.ButtonColors colors, androidx.compose.material3.ButtonElevation elevation, androidx.compose.foundation.BorderStroke border, androidx.compose.foundation.layout.PaddingValues contentPadding, MutableInteractionSource interactionSource, Object content, Composer composer, int changed) {
        // Mask 0b1_1111_1110 sets bits 1 to 8, which defaults every parameter between onClick and
        // content.
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, (Function3) content, composer, changed, 0b1_1111_1110);
    }
}
