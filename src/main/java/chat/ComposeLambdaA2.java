package chat;

import I3.Unit;
import androidx.compose.runtime.Composer;
import V3.Function2;

/**
 * Restart lambda for liveIndicator that replays the captured boolean and view model.
 */
public final class ComposeLambdaA2 implements Function2 {
    public final boolean $debug;
    public final int $flags;
    public final V.o_2 $viewModel;

    public ComposeLambdaA2(boolean z, V.o_2 viewModel, int i) {
        this.$debug = z;
        this.$viewModel = viewModel;
        this.$flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        boolean z = this.$debug;
        V.o_2 viewModel = this.$viewModel;
        int flags = this.$flags;
        // Bit 0 is set on the captured flags before the call.
        TrackComponentsKt.liveIndicator(z, viewModel, composer, J.d_2.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
