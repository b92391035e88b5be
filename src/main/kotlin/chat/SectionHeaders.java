package chat;

import androidx.compose.runtime.Composer;

/** sectionHeader(text, colour) in compiled form = chat.sectionTitle (TrackComponents.kt). */
public final class SectionHeaders {
    public static void sectionHeader(String text, long color, Composer composer, int changed, int defaults) {
        TrackComponentsKt.sectionTitle(text, color, composer, changed, defaults);
    }
}
