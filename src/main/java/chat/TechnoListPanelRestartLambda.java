/*
 * Captures every argument of one TechnoListPanel call so the Compose runtime can repeat it when
 * that scope recomposes. The runtime invokes it through Function2 with a Composer and a boxed
 * changed mask, and the mask is unboxed and discarded in favour of the stored flags.
 */
package chat;

import app.host.ActivityHolder;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.model.TechnoList;
import app.radio.PlayerUi;
import app.player.ScreensKt;

/**
 * Restart lambda that calls TechnoListPanel again with the captured arguments. Both switch
 * branches make the same call, so classId does not change the behaviour.
 */
public final class TechnoListPanelRestartLambda implements Function2 {
    public final int classId;
    public final TechnoList $playlist;
    /**
     * Changed mask of the original call. Each restart ORs in bit 0 and passes the result through
     * updateChangedFlags, so the repeated call is forced to recompose rather than skip.
     */
    public final int $flags;
    /**
     * These are held as final references, so the repeated call receives the same holder, playlist,
     * UI object and callback as the first call, including any changes made inside them since.
     */
    public final ActivityHolder $holder;
    public final PlayerUi $playerUi;
    public final Function1 $openUrl;

    public TechnoListPanelRestartLambda(TechnoList playlist, PlayerUi playerUi, ActivityHolder holder, Function1 openUrl, int flags, int classId) {
        this.classId = classId;
        this.$playlist = playlist;
        this.$playerUi = playerUi;
        this.$holder = holder;
        this.$openUrl = openUrl;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                TechnoList playlist = this.$playlist;
                PlayerUi playerUi = this.$playerUi;
                ActivityHolder holder = this.$holder;
                Function1 openUrl = this.$openUrl;
                int flags = this.$flags;
                ScreensKt.TechnoListPanel(playlist, playerUi, holder, openUrl, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                TechnoList playlist2 = this.$playlist;
                PlayerUi playerUi2 = this.$playerUi;
                ActivityHolder holder2 = this.$holder;
                Function1 openUrl2 = this.$openUrl;
                int flags2 = this.$flags;
                ScreensKt.TechnoListPanel(playlist2, playerUi2, holder2, openUrl2, composer2, RecomposeScopeImplKt.updateChangedFlags(flags2 | 1));
                return Unit.INSTANCE;
        }
    }
}
