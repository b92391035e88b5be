package chat;

/**
 * Draw callback that renders TrackComponentsKt.emptyPlaceholder. The second argument to invoke is
 * ignored and I3.A_2.a is always returned.
 */
public final class RouteContentLambda implements V3.e_2 {
    public final int changed$1;

    public RouteContentLambda(final int changed) {
        this.changed$1 = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // Bit 0 of the stored flags is always forced on before U is applied. For example, 0
        // becomes 1 and 6 becomes 7.
        TrackComponentsKt.emptyPlaceholder(composer, J.d_2.U(this.changed$1 | 0x1));
        return I3.A_2.a;
    }
}
