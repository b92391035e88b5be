package chat;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Draw callback that renders TrackComponentsKt.emptyPlaceholder. The second argument to invoke is
 * ignored and Unit.INSTANCE is always returned.
 */
public final class RouteContentLambda implements Function2 {
    public final int $changed;

    public RouteContentLambda(final int changed) {
        this.$changed = changed;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Bit 0 of the stored flags is always forced on before updateChangedFlags is applied. For example, 0
        // becomes 1 and 6 becomes 7.
        TrackComponentsKt.emptyPlaceholder(composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 0x1));
        return Unit.INSTANCE;
    }
}
