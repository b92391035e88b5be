/*
 * Keeps the arguments of one liveIndicator call so that invoke can call liveIndicator again on
 * whichever composer it receives, then return Unit.
 */
package chat;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for liveIndicator that replays the captured boolean and modifier.
 */
public final class LiveIndicatorRestartLambda implements Function2 {
    public final boolean $isLive;
    public final int $flags;
    public final Modifier $modifier;

    /**
     * The parameters come in the order liveIndicator takes them, with the composer later placed
     * before flags.
     */
    public LiveIndicatorRestartLambda(boolean isLive, Modifier modifier, int flags) {
        this.$isLive = isLive;
        this.$modifier = modifier;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A first argument that is not a Composer, or a second that is not an Integer, throws
        // ClassCastException; the Integer's value is ignored.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        boolean isLive = this.$isLive;
        Modifier modifier = this.$modifier;
        int flags = this.$flags;
        // Bit 0 is set on the captured flags before the call.
        TrackComponentsKt.liveIndicator(isLive, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
