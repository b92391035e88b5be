package columns;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** titledColumn(title, onBack) in compiled form = app.ui.components.TitledBackRow. */
public final class ColumnComposables {
    @SuppressWarnings("rawtypes")
    public static void titledColumn(String title, Function0 onBack, Composer composer, int changed) { app.ui.components.SmallComposablesKt.TitledBackRow(title, onBack, composer, changed); }
}
