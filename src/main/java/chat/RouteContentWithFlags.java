package chat;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Draw callback for TrackComponentsKt.trackCard. The queue state, flag, callback and both int
 * masks are captured at construction.
 */
public final class RouteContentWithFlags implements Function2 {
    public final U2.B_2 $queueState$inlined;
    public final boolean $showQueue$inlined;
    public final Function1 $onOpenQueue$inlined;
    public final int $$changed$inlined;
    public final int $$default$inlined;

    public RouteContentWithFlags(final U2.B_2 queueState, final boolean showQueue, final Function1 onOpenQueue, final int changed, final int defaults) {
        this.$queueState$inlined = queueState;
        this.$showQueue$inlined = showQueue;
        this.$onOpenQueue$inlined = onOpenQueue;
        this.$$changed$inlined = changed;
        this.$$default$inlined = defaults;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // Only the changed mask gets bit 0 forced on, for example 4 becomes 5. The defaults mask
        // is passed through unchanged.
        TrackComponentsKt.trackCard(this.$queueState$inlined, this.$showQueue$inlined, this.$onOpenQueue$inlined, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed$inlined | 0x1), this.$$default$inlined);
        return Unit.INSTANCE;
    }
}
