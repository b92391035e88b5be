package chat;

/**
 * Draw callback for TrackComponentsKt.progressBar. Unlike the sibling callbacks, it carries no
 * defaults mask.
 */
public final class SizedContentLambda implements V3.e_2 {
    public final float $size;
    public final V.o_2 $modifier$inlined;
    public final int $$changed$inlined;

    public SizedContentLambda(final float size, final V.o_2 modifier, final int changed) {
        this.$size = size;
        this.$modifier$inlined = modifier;
        this.$$changed$inlined = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // Bit 0 of the changed mask is forced on, for example 8 becomes 9.
        TrackComponentsKt.progressBar(this.$size, this.$modifier$inlined, composer, J.d_2.U(this.$$changed$inlined | 0x1));
        return I3.A_2.a;
    }
}
