package android.support.v4.media.session;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.coroutines.Continuation;

/**
 * Statics merged into one class: H = n.sp, W = rememberScrollState(), j0 = verticalScroll(state),
 * h = the app's chat reload (chat.reloadChat).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class b_2 {
    public static long H(int value) { return TextUnitKt.getSp(value); }

    public static ScrollState W(Composer composer) { return ScrollKt.rememberScrollState(0, composer, 0, 1); }

    public static Modifier j0(Modifier modifier, ScrollState state) { return ScrollKt.verticalScroll(modifier, state, true, null, false); }

    public static Object h(SnapshotStateList messages, LazyListState listState, String base, MutableState loaded, Continuation continuation) {
        return chat.ChatReloadKt.reloadChat(messages, listState, base, loaded, continuation);
    }

    /** The Chat screen (Screens.kt). */
    public static void a(String base, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed) { ScreensKt.ChatScreen(base, onBack, composer, changed); }

    /** The Cam screen (Screens.kt). */
    public static void f(String base, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed) { ScreensKt.CamScreen(base, onBack, composer, changed); }
}
