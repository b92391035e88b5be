/*
 * Draw callback that calls TrackComponentsKt.trackCard with the captured track, highlight flag and
 * click callback. invoke ignores its second argument.
 */
package chat;

import app.model.TrackRecord;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Draw callback for TrackComponentsKt.trackCard. The track, flag, callback and both int
 * masks are captured at construction.
 */
public final class RouteContentWithFlags implements Function2 {
    public final TrackRecord $track$inlined;
    public final boolean $highlighted$inlined;
    /**
     * The callback is handed to trackCard unchanged; this class never calls it itself.
     */
    public final Function1 $onClick$inlined;
    public final int $$changed$inlined;
    public final int $$default$inlined;

    public RouteContentWithFlags(final TrackRecord track, final boolean highlighted, final Function1 onClick, final int changed, final int defaults) {
        this.$track$inlined = track;
        this.$highlighted$inlined = highlighted;
        this.$onClick$inlined = onClick;
        this.$$changed$inlined = changed;
        this.$$default$inlined = defaults;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Bit 0 of the changed mask is forced on before updateChangedFlags, so 2 becomes 3 and 0
        // becomes 1. The default mask goes through untouched.
        TrackComponentsKt.trackCard(this.$track$inlined, this.$highlighted$inlined, this.$onClick$inlined, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed$inlined | 0x1), this.$$default$inlined);
        return Unit.INSTANCE;
    }
}
