/*
 * Replays toggleIcon with the captured playing flag, colour and modifier when the Compose runtime
 * restarts its scope.
 */
package chat;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for toggleIcon. The constructor order (boolean, long, modifier, flags) matches
 * the call.
 */
public final class ToggleIconRestartLambda implements Function2 {
    public final boolean $playing;
    public final int $flags;
    public final Modifier $modifier;
    /**
     * The colour as a raw long, the packed form compiled Compose calls take, passed to toggleIcon
     * unchanged.
     */
    public final long $color;

    public ToggleIconRestartLambda(boolean playing, long color, Modifier modifier, int flags) {
        this.$playing = playing;
        this.$color = color;
        this.$modifier = modifier;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        boolean playing = this.$playing;
        long color = this.$color;
        Modifier modifier = this.$modifier;
        int flags = this.$flags;
        // The runtime's changed argument is ignored. The stored flags get bit 0 ORed in, so 2
        // becomes 3.
        TrackComponentsKt.toggleIcon(playing, color, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
