package chat;

import I3.Unit;
import androidx.compose.runtime.Composer;
import V3.Function2;

/**
 * Restart lambda for toggleIcon. The constructor order (boolean, long, view model, flags) matches
 * the call.
 */
public final class ComposeLambdaB2 implements Function2 {
    public final boolean $enabled;
    public final int $flags;
    public final V.o_2 $viewModel;
    public final long $vm;

    public ComposeLambdaB2(boolean z, long j, V.o_2 viewModel, int i) {
        this.$enabled = z;
        this.$vm = j;
        this.$viewModel = viewModel;
        this.$flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        boolean z = this.$enabled;
        long j = this.$vm;
        V.o_2 viewModel = this.$viewModel;
        int flags = this.$flags;
        // Bit 0 is set on the captured flags before the call.
        TrackComponentsKt.toggleIcon(z, j, viewModel, composer, J.d_2.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
