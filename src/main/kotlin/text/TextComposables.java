package text;

import app.host.ActivityHolder;
import androidx.compose.runtime.Composer;
import app.model.NowPlaying;
import app.model.TechnoList;
import app.radio.PlayerUi;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** App composables in compiled form under the names the restart lambdas use. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class TextComposables {
    public static void header(Object content, Composer composer, int changed) { app.ui.components.SmallComposablesKt.HeaderRow((Function2) content, composer, changed); }

    public static void label(String text, int index, Composer composer, int changed) { app.ui.components.SmallComposablesKt.IndexedLabel(text, index, composer, changed); }

    public static void actionRow(String text, long color, Function0 onClick, Composer composer, int changed) { app.ui.components.MenuButtonKt.MenuButton(text, color, onClick, composer, changed); }

    public static void nowPlayingPanel(NowPlaying nowPlaying, double positionSeconds, PlayerUi playerUi, Function0 onPlayPause, Function1 openUrl, boolean unreachable, Composer composer, int changed) {
        app.ui.components.MainPanelsKt.PlayerControls(nowPlaying, positionSeconds, playerUi, onPlayPause, openUrl, unreachable, composer, changed);
    }

    public static void technoListPanel(TechnoList playlist, PlayerUi playerUi, ActivityHolder holder, Function1 openUrl, Composer composer, int changed) {
        app.player.ScreensKt.TechnoListPanel(playlist, playerUi, holder, openUrl, composer, changed);
    }
}
