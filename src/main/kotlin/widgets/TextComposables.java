package widgets;

import androidx.compose.runtime.Composer;

/** App composables in compiled form for ComposableInvoker: renderState = the Main status footer, renderLabel = a section title. */
public final class TextComposables {
    public static void renderState(app.radio.UiState state, Composer composer, int changed) { app.ui.components.MainPanelsKt.StatusFooter(state, composer, changed); }

    public static void renderLabel(String text, Composer composer, int changed) { chat.MainScreenPartsKt.SectionTitle(text, composer, changed); }
}
