package messages;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** App composables in compiled form under the names the restart lambdas use. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class UiMessages {
    public static void messageHeader(Object content, Composer composer, int changed) { app.ui.components.SmallComposablesKt.HeaderRow((Function2) content, composer, changed); }

    public static void messageDialog(String title, String text, Function1 onConfirm, Function0 onDismiss, Composer composer, int changed) {
        app.ui.components.SmallComposablesKt.TextInputDialog(title, text, onConfirm, onDismiss, composer, changed);
    }
}
