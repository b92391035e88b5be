/*
 * Draw callback that calls TrackComponentsKt.numberBadge again with the index, color, size,
 * modifier and both flag masks captured at construction. The changedArg passed to invoke is
 * ignored, and Unit is always returned.
 */
package chat;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class IndexedContentLambda implements Function2 {
    public final Integer $index;
    public final long $color$inlined;
    public final int $size$inlined;
    public final Modifier $modifier$inlined;
    public final int $$changed$inlined;
    public final int $$default$inlined;

    public IndexedContentLambda(final Integer index, final long color, final int size, final Modifier modifier, final int changed, final int defaults) {
        this.$index = index;
        this.$color$inlined = color;
        this.$size$inlined = size;
        this.$modifier$inlined = modifier;
        this.$$changed$inlined = changed;
        this.$$default$inlined = defaults;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Bit 0 of the stored changed mask is forced on before updateChangedFlags, so 0 becomes 1
        // and 4 becomes 5. The default mask is passed through unchanged.
        TrackComponentsKt.numberBadge(this.$index, this.$color$inlined, this.$size$inlined, this.$modifier$inlined, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed$inlined | 0x1), this.$$default$inlined);
        return Unit.INSTANCE;
    }
}
