package chat;

/**
 * Draw callback for TrackComponentsKt.numberBadge.
 */
public final class IndexedContentLambda implements V3.e_2 {
    /**
     * Boxed Integer, so it may be null. It is forwarded as is.
     */
    public final Integer $index;
    public final long $color$inlined;
    public final int $size$inlined;
    public final V.o_2 $modifier$inlined;
    public final int $$changed$inlined;
    public final int $$default$inlined;

    public IndexedContentLambda(final Integer index, final long n, final int n2, final V.o_2 modifier, final int changed, final int defaults) {
        this.$index = index;
        this.$color$inlined = n;
        this.$size$inlined = n2;
        this.$modifier$inlined = modifier;
        this.$$changed$inlined = changed;
        this.$$default$inlined = defaults;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // Only the changed mask has bit 0 forced on, for example 2 becomes 3. The defaults mask is
        // passed untouched.
        TrackComponentsKt.numberBadge(this.$index, this.$color$inlined, this.$size$inlined, this.$modifier$inlined, composer, J.d_2.U(this.$$changed$inlined | 0x1), this.$$default$inlined);
        return I3.A_2.a;
    }
}
