package app.material;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * material3 Tab in compiled form (composeTab = Tab). The compiled call passes no default mask, so
 * modifier, enabled, icon, colours and interaction source keep Tab's defaults.
 */
public final class TabComposer {
    @SuppressWarnings("unchecked")
    public static void composeTab(boolean selected, Function0 onClick, Object modifier, boolean enabled, Object text, Object icon, long selectedContentColor, long unselectedContentColor, Object interactionSource, Composer composer, int changed) {
        TabKt.tab(selected, (Function0<Unit>) onClick, (Function2<Composer, Integer, Unit>) text, composer, 0);
    }
}
