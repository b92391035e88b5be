/*
 * Replays PlayerControls when the Compose runtime restarts its scope. The now-playing item,
 * position, player state, play/pause and link callbacks and unreachable flag are passed exactly as
 * captured. invoke has no branches, so every restart makes the same single call.
 */
package chat;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.model.NowPlaying;
import app.radio.PlayerUi;
import app.ui.components.MainPanelsKt;

/**
 * Restart lambda for PlayerControls. The fields are set once in the constructor, so a restart
 * reuses the original values, including $positionSeconds and $unreachable.
 */
public final class NowPlayingPanelRestartLambda implements Function2 {
    public final boolean $unreachable;
    public final NowPlaying $nowPlaying;
    public final int $flags;
    public final PlayerUi $playerUi;
    public final double $positionSeconds;
    public final Function0 $onPlayPause;
    public final Function1 $openUrl;

    /**
     * Parameter order differs from the field order above, so callers must follow this signature;
     * positionSeconds is a double second argument.
     */
    public NowPlayingPanelRestartLambda(NowPlaying nowPlaying, double positionSeconds, PlayerUi playerUi, Function0 onPlayPause, Function1 openUrl, boolean unreachable, int flags) {
        this.$nowPlaying = nowPlaying;
        this.$positionSeconds = positionSeconds;
        this.$playerUi = playerUi;
        this.$onPlayPause = onPlayPause;
        this.$openUrl = openUrl;
        this.$unreachable = unreachable;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        NowPlaying nowPlaying = this.$nowPlaying;
        double positionSeconds = this.$positionSeconds;
        PlayerUi playerUi = this.$playerUi;
        Function0 onPlayPause = this.$onPlayPause;
        Function1 openUrl = this.$openUrl;
        boolean unreachable = this.$unreachable;
        int flags = this.$flags;
        // Stored flags get bit 0 ORed in before updateChangedFlags; stored flags 0 become 1, and 6
        // become 7.
        MainPanelsKt.PlayerControls(nowPlaying, positionSeconds, playerUi, onPlayPause, openUrl, unreachable, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
