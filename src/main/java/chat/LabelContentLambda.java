/*
 * Draw callback that calls TrackComponentsKt.sectionTitle with the captured label and active
 * color. invoke ignores its second argument and always returns Unit.
 */
package chat;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LabelContentLambda implements Function2 {
    public final String $label;
    public final long $activeColor$inlined;
    public final int $$changed$inlined;
    public final int $$default$inlined;

    /**
     * The constructor takes both masks first and the label last, which is a different order from
     * the fields, so callers must keep to this argument order.
     */
    public LabelContentLambda(final int changed, final int defaults, final long activeColor, final String label) {
        this.$label = label;
        this.$activeColor$inlined = activeColor;
        this.$$changed$inlined = changed;
        this.$$default$inlined = defaults;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Bit 0 of the changed mask is set before updateChangedFlags. The default mask is passed
        // as is.
        TrackComponentsKt.sectionTitle(this.$label, this.$activeColor$inlined, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed$inlined | 0x1), this.$$default$inlined);
        return Unit.INSTANCE;
    }
}
