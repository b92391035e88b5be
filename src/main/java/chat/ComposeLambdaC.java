package chat;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.model.NowPlaying;
import app.radio.PlayerUi;
import text.TextComposables;

/**
 * Restart lambda for nowPlayingPanel. The fields are set once in the constructor, so a restart
 * reuses the original values, including $pitch and $player.
 */
public final class ComposeLambdaC implements Function2 {
    public final boolean $player;
    public final NowPlaying $cover;
    public final int $flags;
    public final PlayerUi $navigator;
    public final double $pitch;
    public final Function0 $searchArgs;
    public final Function1 $shareCaption;

    public ComposeLambdaC(NowPlaying mainActivity, double d, PlayerUi mainActivity2, Function0 mainViewModel, Function1 shareCaption, boolean player, int flags) {
        this.$cover = mainActivity;
        this.$pitch = d;
        this.$navigator = mainActivity2;
        this.$searchArgs = mainViewModel;
        this.$shareCaption = shareCaption;
        this.$player = player;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        NowPlaying mainActivity = this.$cover;
        double d = this.$pitch;
        PlayerUi mainActivity2 = this.$navigator;
        Function0 mainViewModel = this.$searchArgs;
        Function1 function1 = this.$shareCaption;
        boolean player = this.$player;
        int flags = this.$flags;
        // Bit 0 is set on the captured flags. The Integer argument above is unboxed only as a type
        // check.
        TextComposables.nowPlayingPanel(mainActivity, d, mainActivity2, mainViewModel, function1, player, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
