package chat;

/**
 * Draw callback for TrackComponentsKt.sectionTitle.
 */
public final class LabelContentLambda implements V3.e_2 {
    public final String $label;
    public final long $activeColor$inlined;
    public final int $$changed$inlined;
    public final int $$default$inlined;

    /**
     * Parameter order (changed, defaults, long, String) differs from field order, so callers must
     * pass the two ints first.
     */
    public LabelContentLambda(final int changed, final int defaults, final long n, final String s) {
        this.$label = s;
        this.$activeColor$inlined = n;
        this.$$changed$inlined = changed;
        this.$$default$inlined = defaults;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        TrackComponentsKt.sectionTitle(this.$label, this.$activeColor$inlined, composer, J.d_2.U(this.$$changed$inlined | 0x1), this.$$default$inlined);
        return I3.A_2.a;
    }
}
