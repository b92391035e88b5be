/*
 * Draws a material icon by handing its arguments to MaterialWrappers.icon. The second overload
 * reads the vector field of its argument and calls the first, so both end in the same call.
 */
package G;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material3 Icon (ImageVector overload) in compiled form, modifier defaulted: a = Icon. */
public final class O_2 {
    public static void a(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed) {
        MaterialWrappers.icon(imageVector, contentDescription, modifier, tint, composer, changed, 4);
    }

    /**
     * Only the vector field of the argument is read; every other argument passes through
     * unchanged.
     */
    public static void a(i0.f_2 imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed) {
        a(imageVector.vector, contentDescription, modifier, tint, composer, changed);
    }
}
