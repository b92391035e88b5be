/*
 * Draw callback that calls TrackComponentsKt.progressBar with the captured float size and
 * modifier. Its second argument is ignored.
 */
package chat;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SizedContentLambda implements Function2 {
    public final float $size;
    public final Modifier $modifier$inlined;
    public final int $$changed$inlined;

    public SizedContentLambda(final float size, final Modifier modifier, final int changed) {
        this.$size = size;
        this.$modifier$inlined = modifier;
        this.$$changed$inlined = changed;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Bit 0 of the changed mask is set before updateChangedFlags, so 0 becomes 1. Unlike the
        // other callbacks, this one passes no default mask.
        TrackComponentsKt.progressBar(this.$size, this.$modifier$inlined, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed$inlined | 0x1));
        return Unit.INSTANCE;
    }
}
