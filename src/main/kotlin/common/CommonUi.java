package common;

/** The app's textDialog. */
public final class CommonUi {
    /** The app's text-input dialog (app.ui.components.TextInputDialog) in compiled form. */
    @SuppressWarnings("rawtypes")
    public static void textDialog(String title, String text, kotlin.jvm.functions.Function1 onConfirm, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.Composer composer, int changed) { app.ui.components.SmallComposablesKt.TextInputDialog(title, text, onConfirm, onDismiss, composer, changed); }
}
